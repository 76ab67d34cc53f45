package app.common

/**
 * A value handed to a callback and stored in a shared Ref, so the code holding the Ref reads it after the call.
 */
class CapturedValue(@JvmField val value: Any?)
