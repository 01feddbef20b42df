/*
 * Static helpers for string building, small arithmetic, view visibility, date shifting, filling
 * collections and coloring dialog windows. The class is abstract and has only static members, so
 * it is used without instances. The append and put helpers change the builder, map or set the
 * caller passes in, rather than returning new ones. AppOpenAdManager uses isAdAllowed as its gate
 * before any ad request and setWindowColor for its dialog.
 */
package app.common;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cash_book.addataplace.ad.MethodUtils;
import com.example.cash_book.addataplace.ad.MixAllLoad;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public abstract class CommonHelper {

    /**
     * Multiplies a by b first, then adds c and d: 2, 3, 4, 5 gives 6 + 4 + 5 = 15.
     */
    public static double multiplyAdd(double a, double b, double c, double d) {
        return a * b + c + d;
    }

    public static String concat2(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Multiplies three values, then adds the fourth: 2, 3, 4, 5 gives 24 + 5 = 29.
     */
    public static double multiplyAddProduct(double a, double b, double c, double d) {
        return a * b * c + d;
    }

    /**
     * Subtracts before scaling: 10, 4, 2, 1 gives 6 * 2 + 1 = 13.
     */
    public static double scaleDiffAdd(double a, double b, double c, double d) {
        return (a - b) * c + d;
    }

    /**
     * The int arithmetic wraps on overflow instead of failing, so large hash codes can give
     * negative results. A null s throws NullPointerException.
     */
    public static int hashScale(int a, int b, String s) {
        return (a + s.hashCode()) * b;
    }

    /**
     * Takes View visibility constants for both views, then returns the MixAllLoad singleton so the
     * caller can chain onto it.
     */
    public static MixAllLoad applyVisibility(RelativeLayout l, int a, FrameLayout f, int b) {
        l.setVisibility(a);
        f.setVisibility(b);
        return MixAllLoad.getInstance();
    }

    // The int is the builder's initial capacity, not text.
    public static String concatWithCapacity(int capacity, String s) {
        return new StringBuilder(capacity).append(s).toString();
    }

    /**
     * The output order differs from the argument order: s, a, s2, b, s3. For example,
     * concatMixed(3, "x=", ";y=", 4, "!") gives "x=3;y=4!".
     */
    public static String concatMixed(int a, String s, String s2, int b, String s3) {
        return new StringBuilder(s).append(a).append(s2).append(b).append(s3).toString();
    }

    public static String getTrimmedText(TextInputEditText e) {
        return e.getText().toString().trim();
    }

    public static String join2(String a, String b) {
        return a + b;
    }

    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    public static String join4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * Appends to the caller's builder in place and returns its whole contents, including anything
     * it held before, not just the two new pieces. The same holds for the three appenders below.
     */
    public static String appendIntString(StringBuilder b, int i, String s) {
        b.append(i);
        b.append(s);
        return b.toString();
    }

    public static String appendLongString(StringBuilder b, long l, String s) {
        b.append(l);
        b.append(s);
        return b.toString();
    }

    public static String appendTwoStrings(StringBuilder b, String s1, String s2) {
        b.append(s1);
        b.append(s2);
        return b.toString();
    }

    /**
     * A boolean appends as "true" or "false", so an empty builder with true and '!' returns
     * "true!".
     */
    public static String appendBoolChar(StringBuilder b, boolean flag, char c) {
        b.append(flag);
        b.append(c);
        return b.toString();
    }

    /**
     * Puts the number between the two strings: (7, "id", "x") gives a builder holding "id7x".
     */
    public static StringBuilder newBuilderIntStrings(int i, String s1, String s2) {
        return new StringBuilder(s1).append(i).append(s2);
    }

    public static StringBuilder newBuilderOne(String a) {
        return new StringBuilder().append(a);
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    /**
     * The long goes between a and b, not after them: ("a", "b", 5) holds "a5b".
     */
    public static StringBuilder newBuilderLong(String a, String b, long v) {
        return new StringBuilder(a).append(v).append(b);
    }

    /**
     * Overwrites the passed Calendar's time, so its earlier state is lost. With
     * Calendar.DAY_OF_MONTH and -1, the result is the day before d, rolling into the previous
     * month when needed.
     */
    public static Date addToDate(Calendar c, Date d, int field, int amount) {
        c.setTime(d);
        c.add(field, amount);
        return c.getTime();
    }

    /**
     * The ints are boxed to Integer. If k1 equals k2, the second put replaces the first and leaves
     * one entry with value b.
     */
    public static void putTwoEntries(int a, HashMap m, String k1, int b, String k2) {
        m.put(k1, a);
        m.put(k2, b);
    }

    /**
     * A null window, which getWindow can return, is skipped without error.
     */
    public static void setWindowColor(Window window, int color) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public static void setTextConcat(String a, String b, String c, TextView t) {
        t.setText(a + b + c);
    }

    public static void appendThreeStrings(String s, String s1, String s2, StringBuilder b) {
        b.append(s);
        b.append(s1);
        b.append(s2);
    }

    public static void appendIntThreeStrings(StringBuilder b, int i, String a, String a1, String a2) {
        b.append(i);
        b.append(a);
        b.append(a1);
        b.append(a2);
    }

    public static void appendFourStrings(StringBuilder b, String a, String a1, String a2, String a3) {
        b.append(a);
        b.append(a1);
        b.append(a2);
        b.append(a3);
    }

    /**
     * Equal strings collapse into one element, so the set grows by zero to four entries.
     */
    public static void addFourToSet(HashSet s, String a, String a1, String a2, String a3) {
        s.add(a);
        s.add(a1);
        s.add(a2);
        s.add(a3);
    }

    public static boolean isAdAllowed() {
        return MethodUtils.getInstance().isAdEnabled();
    }

}
