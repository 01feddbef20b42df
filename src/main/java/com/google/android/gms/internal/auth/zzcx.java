/*
 * Double-valued flag: parses the provider's string with Double.parseDouble. The boolean
 * constructor argument is ignored.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

import javax.annotation.Nullable;

final class zzcx extends zzdc {
    public zzcx(zzcz factory, String name, Double defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object obj) {
        try {
            // Double.parseDouble trims surrounding whitespace and accepts exponents, so " 1e3 "
            // gives 1000.0. Unparseable text is logged and yields null.
            return Double.parseDouble((String) obj);
        } catch (NumberFormatException unused) {
            String tag = "PhenotypeFlag";
            String flagName = zzc;
            String value = (String) obj;
            StringBuilder sb = new StringBuilder(flagName.length() + 23 + value.length());
            sb.append("Invalid double value for ");
            sb.append(flagName);
            sb.append(": ");
            sb.append(value);
            Log.e(tag, sb.toString());
            return null;
        }
    }
}
