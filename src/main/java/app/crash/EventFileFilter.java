/*
 * Filename filter chosen by mode: mode 0 keeps names starting with "aqs.", mode 1 keeps names
 * starting with "event", and every other mode keeps "event" names except those ending in an
 * underscore.
 */
package app.crash;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String name) {
        switch (mode){
            case 0 :
                return name.startsWith("aqs.");
            case 1 :
                Charset charset = CrashlyticsReportPersistence.e;
                return name.startsWith("event");
            default :
                Charset charset1 = CrashlyticsReportPersistence.e;
                // For example, "event1" passes but "event1_" is rejected.
                return name.startsWith("event") && !name.endsWith("_");

        }
    }
}
