// Stand-in for an InMobi SDK internal task type (named media.MediaTask in the app's code; the InMobi SDK is not
// served here).
package media;

public class MediaTask {
}
