package app.background;

import android.media.session.MediaSessionManager;

/**
 * MediaSessionManager.RemoteUserInfo helpers.
 */
public final class RemoteUserInfoHelper {

    /**
     * Creates a RemoteUserInfo and discards it.
     *
     * @param pid         process id
     * @param uid         user id
     * @param packageName client package name
     */
    public static void createRemoteUserInfo(int pid, int uid, String packageName) {
        // The constructor takes the package name first, then pid, then uid. The object is not
        // kept, and the type needs API 28.
        new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
