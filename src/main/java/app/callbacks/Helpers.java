/*
 * Collects static helpers for integer size arithmetic, string assembly in a fixed part order,
 * one-entry Bundles, Parcel unwrapping and sending joined text to log calls. None of them holds
 * state between calls.
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcel;

import com.applovin.impl.o4;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.mediation.MaxAdListener;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.measurement.zzbv;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzkl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Small static helpers for string building, size arithmetic and logging.
 */
public abstract class Helpers {
    public static boolean isUnavailable() { throw null; }

    /**
     * Integer division truncates before the doubling, so n=7, d=2, base=1 gives q=3 and returns 7;
     * d=0 throws ArithmeticException.
     */
    public static int divideAndDouble(int n, int d, int base) {
        int q = n / d;
        return q + q + base;
    }
    public static int varintSizeWithOffsets(int L, int A, int B) {
        return zzkl.zzi(L) + A + B;
    }
    public static int fieldSizeWithOffsets(int fieldNumber, int len, int base) {
        throw new UnsupportedOperationException("AdMob internal: zzgxx.zzD (its protobuf size helper) is in play-services-ads, which is not served (stand-in covers the public API only)");
    }
    /**
     * Multiplies before dividing: x=10, num=3, den=4, base=2 gives 30/4=7 and returns 9. The int
     * product wraps on overflow, and den=0 throws.
     */
    public static int scaleAndOffset(int x, int num, int den, int base) {
        return base + (x * num / den);
    }
    /**
     * String.valueOf turns a null s into "null", so null adds 4 instead of throwing.
     */
    public static int lengthPlus(int base, String s) {
        return base + String.valueOf(s).length();
    }
    /**
     * Three elements with mul=4 and plus=2 give 14.
     */
    public static int sizeTimesPlus(List list, int mul, int plus) {
        return mul * list.size() + plus;
    }
    public static Bundle bundleOf(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }
    public static o4 timeoutParam(String key, long val, TimeUnit u) {
        throw new UnsupportedOperationException("AppLovin internal: o4.a(String, Object) (setting-key registration) is protected; no public route");
    }
    /**
     * Recycles the Parcel after reading one strong binder, so the caller must not use it
     * afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel p) {
        IObjectWrapper w = IObjectWrapper.Stub.asInterface(p.readStrongBinder());
        p.recycle();
        return w;
    }
    /**
     * The log call runs first, so an index out of range still logs before get throws
     * IndexOutOfBoundsException.
     */
    public static Object logAndGet(zzbv t, int i, List list, int index) {
        zzg.zza(t.name(), i, list);
        return list.get(index);
    }
    /**
     * "abcdef" with start=1 and skip=2 gives "bcd". This throws if start exceeds the length minus
     * skip.
     */
    public static String trimSuffix(int skip, int start, String s) {
        return s.substring(start, s.length() - skip);
    }

    /**
     * Output order differs from parameter order: f=“a”, p=1, s=“b”, l=2 gives "a1b2".
     */
    public static String concatWithParts(int p, int l, String f, String s) {
        return new StringBuilder(f).append(p).append(s).append(l).toString();
    }
    public static String concatWithInt(int n, String a, String b) {
        return new StringBuilder(a).append(n).append(b).toString();
    }
    /**
     * n only sets the builder's initial capacity and never appears in the text.
     */
    public static String buildWithCapacity(int n, String p1, String p2, String p3) {
        return new StringBuilder(n).append(p1).append(p2).append(p3).toString();
    }
    /**
     * The prefix comes second among the parameters but first in the result; a null o appends
     * "null".
     */
    public static String concatObject(Object o, String pre) {
        return new StringBuilder(pre).append(o).toString();
    }
    public static String appendChar(String s, char c) {
        return new StringBuilder(s).append(c).toString();
    }
    /**
     * The long goes between pre and stub: pre="t", tid=9, stub="!" gives "t9!".
     */
    public static String concatLong(String pre, String stub, long tid) {
        return new StringBuilder(pre).append(tid).append(stub).toString();
    }
    /**
     * Changes the caller's builder, and the returned string includes whatever sb already held.
     */
    public static String appendAll(String s1, String s2, String s3, StringBuilder sb) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }
    public static String appendStringAndChar(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
    public static StringBuilder newBuilderWithParts(int a, String header, String wrapper, int no, String clause) {
        return new StringBuilder(header).append(a).append(wrapper).append(no).append(clause);
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        return JsonUtils.getJSONArray(object, key, new JSONArray());
    }

    public static void logMessage(int arg2, String stub, String msg) {
        throw new UnsupportedOperationException("AdMob internal: zzdx.zzf (its client logger) is in play-services-ads, which is not served");
    }

    /**
     * Stores wall-clock milliseconds; putLong replaces any value already under key.
     */
    public static void putCurrentTime(Bundle extras, String key) {
        long now = DefaultClock.getInstance().currentTimeMillis();
        extras.putLong(key, now);
    }

    public static void appendClassName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getName());
        sb.append(suffix);
    }

    public static void sendFormatted(String prefix, String msg, com.applovin.impl.sdk.n ll, String tag) {
        String error = new StringBuilder(prefix).append(msg).toString();
        ll.a(tag, error);
    }

    public static void logConcat(String a, String b, String tag) {
        throw new UnsupportedOperationException("AdMob internal: zzdx.zzf (its client logger) is in play-services-ads, which is not served");
    }

    /**
     * The listener goes in through its toString, or as "null". The builder's whole content then
     * goes to ll.a under tag, and sb keeps the added text.
     */
    public static void logListener(StringBuilder sb, MaxAdListener listener, com.applovin.impl.sdk.n ll, String tag) {
        sb.append(listener);
        ll.a(tag, sb.toString());
    }

    public static void addFour(ArrayList list, String a, String b, String c, String d) {
        list.add(a);
        list.add(b);
        list.add(c);
        list.add(d);
    }
}
