/*
 * Long-valued flag: turns the provider's string into a Long. The boolean constructor argument is
 * ignored, and the superclass always receives true and null.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcv extends zzdc {
    public zzcv(zzcz factory, String name, Long defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        try {
            // "42" gives 42L, while "4.2" or "abc" is logged under the flag name and yields null
            // instead of throwing.
            return Long.parseLong((String) obj);
        } catch (NumberFormatException unused) {
            String tag = "PhenotypeFlag";
            String flagName = zzc;
            String value = (String) obj;
            StringBuilder sb = new StringBuilder(flagName.length() + 22 + value.length());
            sb.append("Invalid long value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(value);
            Log.e(tag, sb.toString());
            return null;
        }
    }
}
