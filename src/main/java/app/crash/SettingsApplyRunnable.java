/*
 * Runnable that starts the Crashlytics core's background initialization with the stored settings
 * controller, on whichever thread runs it.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class SettingsApplyRunnable implements Runnable {
    public final int mode;
    public final CrashlyticsCore core;
    public final SettingsController settings;

    public SettingsApplyRunnable(CrashlyticsCore core, SettingsController settings, int mode) {
        this.mode = mode;
        this.core = core;
        this.settings = settings;
    }

    @Override
    public final void run() {
        // The mode 0 branch and all other modes make the identical call with the same controller,
        // so the mode value does not alter behaviour.
        switch (mode){
            case 0 :
                core.doBackgroundInitializationAsync(settings);
                break;
            default :
                SettingsController settings = this.settings;
                core.doBackgroundInitializationAsync(settings);
                break;


        }
    }
}
