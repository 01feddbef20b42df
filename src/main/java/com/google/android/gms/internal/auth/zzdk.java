/*
 * Memoizing supplier: the first zza() call asks the delegate and stores the result, null included,
 * and later calls return the stored value. Both memo fields are transient, so a deserialized copy
 * asks its delegate again.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;

import javax.annotation.CheckForNull;

final class zzdk implements Serializable, zzdj {
    final zzdj zza;
    /**
     * zzc is written before this volatile flag is set to true, so any thread that reads true also
     * sees the stored result.
     */
    transient volatile boolean zzb;
    @CheckForNull
    transient Object zzc;

    public zzdk(zzdj delegate) {
        this.zza = delegate;
    }

    @Override
    public final String toString() {
        String description;
        if (zzb) {
            String valueText = String.valueOf(zzc);
            StringBuilder sb = new StringBuilder(valueText.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueText);
            sb.append(">");
            description = sb.toString();
        } else {
            description = zza.toString();
        }
        String descriptionText = description.toString();
        StringBuilder sb2 = new StringBuilder(descriptionText.length() + 23);
        sb2.append("Suppliers.memoize(");
        sb2.append(descriptionText);
        sb2.append(")");
        return sb2.toString();
    }

    @Override
    public final Object zza() {
        // Double-checked: the delegate is asked only once
        if (!zzb) {
            // The second check under the lock stops two threads that both saw false from calling
            // the delegate twice.
            synchronized (this) {
                if (!zzb) {
                    Object result = zza.zza();
                    zzc = result;
                    zzb = true;
                    return result;
                }
            }
        }
        return zzc;
    }
}
