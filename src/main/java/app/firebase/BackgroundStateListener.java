/*
 * Reacts when its FirebaseApp moves between foreground and background.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class BackgroundStateListener implements FirebaseApp.BackgroundStateChangeListener {
    public final FirebaseApp app;

    public BackgroundStateListener(FirebaseApp firebaseApp) {
        this.app = firebaseApp;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        FirebaseApp firebaseApp = this.app;
        // Only the move to the foreground does work here, by calling the heartbeat controller
        // fetched from the app.
        if (!background) {
            ((DefaultHeartBeatController) firebaseApp.h.get()).c();
            return;
        }
        Object obj = FirebaseApp.k;
        firebaseApp.getClass();
    }
}
