/*
 * Supplier that always returns the one value it was built with. It compares, hashes and prints by
 * that value.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

final class zzdn implements Serializable, zzdj {
    final Object zza;

    public zzdn(Object value) {
        this.zza = value;
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof zzdn) {
            zzdn other = (zzdn) obj;
            Object mine = this.zza;
            Object theirs = other.zza;
            // The identity test comes first. A null value in this instance and a non-null value in
            // the other throws NullPointerException from equals.
            if (mine == theirs || mine.equals(theirs)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a one-element array this is 31 + value.hashCode(), so a value hashing to 5 gives 36.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        String valueText = this.zza.toString();
        // "Suppliers.ofInstance(" is 21 characters and ")" is 1, giving the 22 added to the
        // value's length.
        StringBuilder sb = new StringBuilder(valueText.length() + 22);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final Object zza() {
        return this.zza;
    }
}
