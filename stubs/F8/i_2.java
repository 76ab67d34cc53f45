// Stand-in for the Kotlin standard library's regex group collection (short name F8.i_2: the groups of kotlin.text's
// MatcherMatchResult, a class private to the library, so it cannot be named here): only the fields the app reads.
package F8;

import java.util.regex.Matcher;

public class i_2 {
    /** The match result these groups belong to. */
    public final Result a;

    public i_2(Result a) {
        this.a = a;
    }

    /** A match result backed by a java.util.regex matcher. */
    public static class Result {
        /** The matcher that made the match. */
        public final Matcher a;

        public Result(Matcher a) {
            this.a = a;
        }
    }
}
