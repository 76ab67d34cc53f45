/*
 * Declares an empty final class that has no members beyond its implicit constructor.
 */
package app.background;

public final class UnusedStubR {
}
