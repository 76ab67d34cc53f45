// Stand-in for a library loader (named loading.ResultLoader in the app's code; the library is not served here): the
// callback told of a load's success and the result it gets.
package loading;

public final class ResultLoader {
    public interface Callback {
        void onSuccess(Result result);
    }

    public static class Result {
    }
}
