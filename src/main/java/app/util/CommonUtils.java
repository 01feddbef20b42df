/*
 * Static helpers in a class with no fields, covering small arithmetic formulas, string joining,
 * logging and map filling. Several helpers append to a StringBuilder the caller passes in and
 * return its full content, so earlier text appears in the result and the caller's builder keeps
 * the additions.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.component.adexpress.dynamic.mc.VN;
import com.bytedance.sdk.openadsdk.bea.Yhp.Kjv;
import com.google.android.gms.internal.play_billing.zzgr;
import com.google.android.gms.measurement.internal.zzhw;
import com.google.common.util.concurrent.ListenableFuture;
import com.itextpdf.kernel.pdf.PdfName;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

import org.apache.commons.compress.harmony.pack200.PackingUtils;

public abstract class CommonUtils {

    /**
     * TextUtils.equals is null-tolerant, so two nulls count as equal.
     */
    public static boolean equalsText(VN vn, String value) {
        return TextUtils.equals(vn.RDh().Yhp(), value);
    }

    /**
     * For example, factors 2 and 3 with minuend 10 and divisor 2 give (10 - 6) / 2 = 2. A zero
     * divisor yields Infinity or NaN, not an exception.
     */
    public static double divideResidual(double factor1, double factor2, double minuend, double divisor) {
        return (minuend - (factor1 * factor2)) / divisor;
    }

    public static void logInfo(zzhw measurement, String message) {
        measurement.zzj().zzn().zza(message);
    }

    /**
     * For example, factors 2, 3 and 4 with minuend 30 give 30 - 24 = 6.
     */
    public static double subtractProduct(double factor1, double factor2, double factor3, double minuend) {
        return minuend - ((factor1 * factor2) * factor3);
    }

    /**
     * For example, (2 * 3 + 1) * 2 = 14.
     */
    public static double multiplyAdd(double factor1, double factor2, double addend, double multiplier) {
        return (factor1 * factor2 + addend) * multiplier;
    }

    /**
     * For example, value 5, origin 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * Only size1 passes through zzgr.zzz; size2 and size3 are added unchanged.
     */
    public static int computeSize(int size1, int size2, int size3) {
        return zzgr.zzz(size1) + size2 + size3;
    }

    public static Kjv newKjvWith(String message) {
        Kjv kjv = new Kjv();
        kjv.Yhp(message);
        return kjv;
    }

    public static ListenableFuture toListenableFuture(Deferred deferred) {
        return androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt.asListenableFuture(deferred, "Deferred.asListenableFuture");
    }

    public static PdfName pdfNames3(String one, String two, String three) {
        new PdfName(one);
        new PdfName(two);
        return new PdfName(three);
    }

    public static PdfName pdfNames4(String one, String two, String three, String four) {
        new PdfName(one);
        new PdfName(two);
        new PdfName(three);
        return new PdfName(four);
    }

    /**
     * Offset 1 returns the last element. Offset 0, or an offset above the size, gives an
     * out-of-range index and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    /**
     * Output order differs from parameter order: ('!', "ab", "cd") gives "abcd!".
     */
    public static String concatWithChar(char suffix, String prefix, String infix) {
        return new StringBuilder(prefix).append(infix).append(suffix).toString();
    }

    /**
     * The value follows str, so (5, "n=") gives "n=5".
     */
    public static String concatInt(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendViewValue(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    /**
     * A null message is appended as the text "null".
     */
    public static String appendExceptionMessage(Exception e, StringBuilder builder) {
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * The class name comes first, so an Integer with "x" gives "java.lang.Integerx".
     */
    public static String classNameConcat(String str, Number obj) {
        return obj.getClass().getName().concat(str);
    }

    public static String appendIntChar(StringBuilder sb, int num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Offset 2 on "hello" appends "llo". An offset equal to the length appends nothing, and a
     * larger one throws StringIndexOutOfBoundsException.
     */
    public static String appendSubstring(StringBuilder builder, int offset, String input) {
        builder.append(input.substring(offset));
        return builder.toString();
    }

    /**
     * The order is first, middle, second, so ("-", 3, 4) appends "3-4".
     */
    public static String appendMixed(StringBuilder builder, String middle, int first, int second) {
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The write happens first, so a failing write throws IOException and no builder is made.
     */
    public static StringBuilder writeBytesThenBuilder(OutputStream stream, byte[] data, String string) throws IOException {
        stream.write(data);
        return new StringBuilder(string);
    }

    public static StringBuilder newBuilderJoin(String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(middle).append(suffix);
    }

    /**
     * Each single call locks the wrapper. Iteration and check-then-put sequences need the caller
     * to synchronize on the returned map.
     */
    public static Map newSyncMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * s2 is the tag, so (3, "count=", "Tag") logs "count=3" under "Tag".
     */
    public static void logIntMessage(int num, String s, String s2) {
        Log.d(s2, new StringBuilder(s).append(num).toString());
    }

    /**
     * If key1 equals key2, the second put wins and num2 remains.
     */
    public static void putPair(int num1, HashMap hashMap, String key1, int num2, String key2) {
        hashMap.put(key1, num1);
        hashMap.put(key2, num2);
    }

    public static void logWarning(zzhw measurement, String message) {
        measurement.zzj().zzu().zza(message);
    }

    public static void logPacking(StringBuilder stringBuilder, int types, String message) {
        StringBuilder append = stringBuilder.append(types);
        append.append(message);
        PackingUtils.log(append.toString());
    }

    /**
     * The text order is types, message, ref, message2.
     */
    public static void logPackingFour(StringBuilder stringBuilder, int types, String message, int ref, String message2) {
        StringBuilder append = stringBuilder.append(types);
        StringBuilder append2 = append.append(message);
        StringBuilder append3 = append2.append(ref);
        StringBuilder append4 = append3.append(message2);
        PackingUtils.log(append4.toString());
    }

    /**
     * A two-item list with " entries" logs "2 entries" after any text already in the builder.
     */
    public static void logListSize(List list, StringBuilder stringBuilder, String message) {
        StringBuilder append = stringBuilder.append(list.size());
        StringBuilder append2 = append.append(message);
        PackingUtils.log(append2.toString());
    }

}
