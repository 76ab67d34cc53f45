// Stand-in for a library's ranked candidate (not served here): the flags and numbers a KindComparator ranks
// candidates by.
package ranking;

public final class ErrorLogger {
    public static class Candidate {
        public boolean supported;
        public int source;
        public boolean matched;
        public boolean enabled;
        public boolean receipt;
        public int rank;
        public boolean title;
        public boolean flaggedExtra;
        public int score;
    }
}
