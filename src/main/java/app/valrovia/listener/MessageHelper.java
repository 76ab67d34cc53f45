package app.valrovia.listener;

/**
 * Builds the messages of the report parsers' errors.
 */
public final class MessageHelper {
    private MessageHelper() {
    }

    public static String join(String message, CharSequence details) {
        return message + details;
    }
}
