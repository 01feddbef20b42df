/*
 * Immutable value that pairs a Context with an optional zzdj, which the constructor calls
 * hermeticFileOverrides. Equality, hashing and the FlagsContext{...} text all cover both fields,
 * and a null zzdj is allowed throughout.
 */
package com.google.android.gms.internal.auth;

import android.content.Context;

import javax.annotation.Nullable;

final class zzcd extends zzda {
    private final Context zza;
    private final zzdj zzb;

    public zzcd(Context context, @Nullable zzdj hermeticFileOverrides) {
        this.zza = context;
        this.zzb = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any zzda is accepted and read through its zza()/zzb() accessors, so an instance can
        // equal a different zzda implementation holding the same pair.
        if (obj instanceof zzda) {
            zzda other = (zzda) obj;
            // A null zzb compares equal only to another null zzb, since the constructor
            // accepts null.
            if (this.zza.equals(other.zza())
                    && (this.zzb == null ? other.zzb() == null : this.zzb.equals(other.zzb()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the 1000003 multiplier and uses 0 for a null zzb, which keeps
        // equal pairs hashing alike.
        return ((this.zza.hashCode() ^ 1000003) * 1000003) ^ (this.zzb == null ? 0 : this.zzb.hashCode());
    }

    @Override
    public final String toString() {
        String contextText = this.zza.toString();
        String overridesText = String.valueOf(this.zzb);
        int length = contextText.length();
        // The capacity is only a sizing hint. The fixed text appended totals 46 characters, which
        // fits inside it.
        StringBuilder sb = new StringBuilder(length + 66 + overridesText.length());
        sb.append("FlagsContext{context=");
        sb.append(contextText);
        sb.append(", hermeticFileOverrides=");
        sb.append(overridesText);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Context zza() {
        return this.zza;
    }

    @Override
    @Nullable
    public final zzdj zzb() {
        return this.zzb;
    }
}
