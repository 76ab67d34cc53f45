package reflect

/**
 * A callable declaration (function or property) returning R, with its annotations; reports whether it
 * is suspending. The function and property descriptors of this package build on it.
 */
interface CallableDescriptor<R> : Annotated {
    fun isSuspend(): Boolean
}
