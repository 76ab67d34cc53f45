// Stand-in for the Facebook SDK client the app's code names appcontext.AppContextClient (app events are not served
// here): the client trigger registrations go through, made from the SDK's context.
package appcontext;

import android.content.Context;

public final class AppContextClient {
    public final Context context;

    public AppContextClient(Context context) {
        this.context = context;
    }
}
