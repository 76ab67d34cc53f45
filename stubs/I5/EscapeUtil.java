// Stand-in for a Markdown parser's escape check (its library is not served here): whether the character at index
// may be escaped with a backslash, that is, whether it is ASCII punctuation.
package I5;

public final class EscapeUtil {
    private static final String ESCAPABLE = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~";

    public static boolean isEscapable(int index, CharSequence s) {
        return index < s.length() && ESCAPABLE.indexOf(s.charAt(index)) >= 0;
    }
}
