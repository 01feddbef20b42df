/*
 * Byte-array flag that decodes a Base64 string and hands the bytes to zzhs.zzp. Its flag name is
 * fixed, whatever name the caller passes.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhy zza;

    public zzcy(zzcz factory, String name, Object defaultValue, boolean ignored, zzhy converter) {
        // The name parameter and the boolean argument are not used; the superclass always gets the
        // literal flag name.
        super(factory, "getTokenRefactor__blocked_packages", defaultValue, true, null);
        this.zza = converter;
    }

    @Override
    public final Object zza(Object obj) {
        try {
            // Flag value 3 combines Base64.NO_PADDING (1) and Base64.NO_WRAP (2). Malformed Base64
            // (IllegalArgumentException) or an IOException from zzhs.zzp is logged and yields
            // null.
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IllegalArgumentException | IOException unused) {
            String tag = "PhenotypeFlag";
            String flagName = zzc;
            String value = (String) obj;
            StringBuilder sb = new StringBuilder(flagName.length() + 25 + value.length());
            sb.append("Invalid byte[] value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(value);
            Log.e(tag, sb.toString());
            return null;
        }
    }
}
