/*
 * Boolean-valued flag. It tests the provider's string against zzcb.zzc, then zzcb.zzd, and the
 * first match decides. The boolean constructor argument is ignored.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcw extends zzdc {
    public zzcw(zzcz factory, String name, Boolean defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        // The zzcb.zzc pattern is tried first, so a string matching both patterns becomes TRUE. A
        // string matching neither is logged and yields null.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        }
        String tag = "PhenotypeFlag";
        String flagName = zzc;
        String value = (String) obj;
        StringBuilder sb = new StringBuilder(flagName.length() + 25 + value.length());
        sb.append("Invalid boolean value for ");
        sb.append(flagName);
        sb.append(": ");
        sb.append(value);
        Log.e(tag, sb.toString());
        return null;
    }
}
