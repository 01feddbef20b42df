/*
 * Stateless static helpers that each fold a few arguments into one expression: double arithmetic,
 * Commons Math entry reads, string joins, list access counted from the end, and builders for
 * billing results, field descriptors and spreadsheet cells. No call depends on another.
 */
package app.helpers;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;

/**
 * Small arithmetic, string, list and builder helpers.
 */
public abstract class ValueHelpers {

    /**
     * Evaluates as (a*b)/c + d; e.g. 6, 4, 3, 1 gives 24/3 + 1 = 9.
     */
    public static double multiplyDivideAdd(double a, double b, double c, double d) {
        return (a * b / c + d);
    }

    public static double matrixEntryScaleOffset(Array2DRowRealMatrix matrix, int i, int j, double scale, double offset) {
        return matrix.getEntry(i, j) * scale + offset;
    }

    public static double squaredEntryPlus(ArrayRealVector vec, int idx, double one) {
        double v = vec.getEntry(idx);
        return (v * v + one);
    }

    public static double vectorEntryScaleOffset(ArrayRealVector vec, int idx, double scale, double offset) {
        return vec.getEntry(idx) * scale + offset;
    }

    public static BillingResult buildBillingResult(int code, String message) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(code);
        builder.setDebugMessage(message);
        return builder.build();
    }

    public static FieldDescriptor buildFieldDescriptor(AtProtobuf anno, FieldDescriptor.Builder builder) {
        Annotation annotation = anno.build();
        builder.withProperty(annotation);
        return builder.build();
    }

    /**
     * Offset 1 reads the last element and offset size reads the first; offset 0 asks for index
     * size, which List.get rejects with IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List<?> list) {
        return list.get(list.size() - offset);
    }

    /**
     * Because prefix is a String, the int joins as decimal text; e.g. "n=", 5, ":", "x" gives
     * "n=5:x".
     */
    public static String concatIntStrings(int number, String prefix, String separator, String rest) {
        return (prefix + number + separator + rest);
    }

    public static String concatLongString(long value, String prefix) {
        return (prefix + value);
    }

    public static String concatFileString(File file, String prefix) {
        return (prefix + file);
    }

    public static String concatFourStrings(String prefix, String first, String second, String third) {
        return (prefix + first + second + third);
    }

    public static String concatFiveStrings(String prefix, String first, String second, String third, String suffix) {
        return (prefix + first + second + third + suffix);
    }

    /**
     * Returns text followed by the builder's content; the builder is only read, not changed.
     */
    public static String appendToBuilder(StringBuilder builder, String text) {
        return text + builder;
    }

    /**
     * Appends to the given builder, so the returned string also holds whatever it already
     * contained.
     */
    public static String appendFourToBuilder(StringBuilder builder, String t1, String t2, String t3, String t4) {
        builder.append(t1);
        builder.append(t2);
        builder.append(t3);
        builder.append(t4);
        return builder.toString();
    }

    public static StringBuilder newStringBuilderOf(String text, String first, String second, String third, String fourth) {
        return new StringBuilder(text).append(first).append(second).append(third).append(fourth);
    }

    /**
     * The int argument selects List.remove(int index), not remove(Object); offset 1 drops the last
     * element.
     */
    public static void removeFromEnd(int offset, List<?> list) {
        list.remove(list.size() - offset);
    }

    public static void appendMixedToBuilder(StringBuilder builder, int n1, String s1, int n2, String s2) {
        builder.append(n1);
        builder.append(s1);
        builder.append(n2);
        builder.append(s2);
    }

    /**
     * The value goes to a new cell at cellIndex but the style goes to the cell at styleIndex, so a
     * cell must already exist there; with equal indices the new cell gets both.
     */
    public static void setCellValueAndStyle(Row row, int cellIndex, String value, int styleIndex, CellStyle style) {
        row.createCell(cellIndex).setCellValue(value);
        row.getCell(styleIndex).setCellStyle(style);
    }

    /**
     * Divides the whole scaled-and-offset value; e.g. 2, 3, 1, 7 gives (6 + 1) / 7 = 1.
     */
    public static double multiplyAddDivide(double a, double scale, double offset, double divisor) {
        return (a * scale + offset) / divisor;
    }

}
