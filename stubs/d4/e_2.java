// Stand-in for d4.e_2 (not served here): an SDK/library internal class under the name the app's code gives it; only the members
// the app's code calls.
package d4;

public class e_2 {
    /** ExoPlayer DecoderCounters (the app names it d4.e_2). */ public e_2() { }
}
