package app.background;

/**
 * Empty final class with no members, state or behaviour.
 */
public final class UtilityHolder {
}
