/*
 * Memoizing supplier that uses the delegate field itself as its "done" flag. After the first call
 * the delegate is replaced by the shared zzdl.zza marker, so the object no longer holds a
 * reference to the delegate.
 */
package com.google.android.gms.internal.auth;

import javax.annotation.CheckForNull;

final class zzdm implements zzdj {
    /**
     * Shared marker. Once zzb points here, zzc holds the result and the delegate is no longer
     * consulted.
     */
    private static final zzdj zza = zzdl.zza;
    @CheckForNull
    private Object zzc;
    /**
     * Volatile, so the plain zzc written before this field is set to the marker is visible to any
     * thread that reads the marker.
     */
    private volatile zzdj zzb;

    public zzdm(zzdj delegate) {
        this.zzb = delegate;
    }

    @Override
    public final String toString() {
        String description;
        Object current = this.zzb;
        if (current == zza) {
            String valueText = String.valueOf(zzc);
            StringBuilder sb = new StringBuilder(valueText.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueText);
            sb.append(">");
            description = sb.toString();
        } else {
            description = String.valueOf(current);
        }
        StringBuilder sb2 = new StringBuilder(description.length() + 23);
        sb2.append("Suppliers.memoize(");
        sb2.append(description);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final Object zza() {
        // Once computed, the delegate is swapped for the shared marker so it can be released
        zzdj current = this.zzb;
        zzdj unset = zza;
        if (current != unset) {
            synchronized (this) {
                // Re-read under the lock so only the first thread calls the delegate; the result
                // is stored before the marker is published.
                if (this.zzb != unset) {
                    Object result = this.zzb.zza();
                    this.zzc = result;
                    this.zzb = unset;
                    return result;
                }
            }
        }
        return this.zzc;
    }
}
