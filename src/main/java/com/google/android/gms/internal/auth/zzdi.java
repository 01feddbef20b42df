/*
 * Present-value optional. zzb() always reports true and zza() returns the wrapped value. Equality
 * holds only against another zzdi whose value is equal, and the value must be non-null for equals,
 * hashCode and toString.
 */
package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

final class zzdi extends zzdh {
    private final Object zza;

    public zzdi(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a constant to the value's hash, so a value hashing to 0 gives 1502476572.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueText = this.zza.toString();
        // The capacity fits exactly: "Optional.of(" is 12 characters and ")" is 1.
        StringBuilder sb = new StringBuilder(valueText.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        return true;
    }
}
