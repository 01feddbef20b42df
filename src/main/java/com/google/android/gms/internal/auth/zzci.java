/*
 * Looks up override strings in a two-level map: the outer key is a Uri's string form, the inner
 * key is the flag name.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import javax.annotation.Nullable;

public final class zzci {
    private final SimpleArrayMap zza;

    public zzci(SimpleArrayMap overrides) {
        this.zza = overrides;
    }

    /**
     * Returns null for a null Uri, an unknown Uri, or an unknown flag. The two middle parameters
     * are not read. "".concat(name) yields the name itself and throws NullPointerException when
     * the name is null.
     */
    @Nullable
    public final String zza(@Nullable Uri uri, @Nullable String firstIgnored, @Nullable String secondIgnored, String overrideFlagName) {
        SimpleArrayMap simpleArrayMap = null;
        if (uri != null) {
            simpleArrayMap = (SimpleArrayMap) zza.getOrDefault(uri.toString(), null);
        }
        if (simpleArrayMap == null) {
            return null;
        }
        return (String) simpleArrayMap.getOrDefault("".concat(overrideFlagName), null);
    }
}
