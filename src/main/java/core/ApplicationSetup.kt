package core

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Sets up the Firebase app that remote config, analytics and crash reports run on; MyApp calls it
 * once the reporters are started.
 */
object ApplicationSetup {
    @JvmStatic
    fun setup(app: Application) {
        FirebaseApp.initializeApp(app)
    }
}
