/*
 * Function that puts 30 unrelated mappings behind an int op fixed at construction. Ops 0 to 14
 * take a CTTextCharacterProperties, one of its typed child values, or a CTTextFont. Ops 15 to 21
 * pull values out of Guava and java.util collection types, op 22 measures a ByteOrderMark, and ops
 * 23 onward wrap a Visio RowType in a geometry row object. The argument is cast per op, so each op
 * must be paired with its matching argument type.
 */
package oblebex;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multiset;
import com.google.common.collect.Streams;
import com.google.common.collect.Table;
import com.microsoft.schemas.office.visio.x2012.main.RowType;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.apache.poi.xddf.usermodel.text.CapsType;
import org.apache.poi.xddf.usermodel.text.UnderlineType;
import org.apache.poi.xddf.usermodel.text.XDDFTextRun;
import org.apache.poi.xdgf.usermodel.section.geometry.ArcTo;
import org.apache.poi.xdgf.usermodel.section.geometry.LineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.MoveTo;
import org.apache.poi.xdgf.usermodel.section.geometry.NURBSTo;
import org.apache.poi.xdgf.usermodel.section.geometry.PolyLineTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelCubBezTo;
import org.apache.poi.xdgf.usermodel.section.geometry.RelEllipticalArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class TextPropertiesMapperFunction implements Function {
    public final int op;

    public TextPropertiesMapperFunction(int op) {
        this.op = op;
    }

    @Override
    public Object apply(final Object t) {
        return switch (op) {
            case 0 -> XDDFTextRun.f((CTTextFont) t);
            case 1 -> ((CTTextCharacterProperties) t).getEa();
            case 2 -> XDDFTextRun.g((CTTextFont) t);
            case 3 -> ((CTTextCharacterProperties) t).getLatin();
            case 4 -> ((CTTextCharacterProperties) t).getU();
            // Ops 5 and 7 map an XMLBeans enum value to the POI enum through a valueOf overload
            // that takes the schema enum.
            case 5 -> UnderlineType.valueOf((STTextUnderlineType.Enum) t);
            case 6 -> XDDFTextRun.c((STTextUnderlineType.Enum) t);
            case 7 -> CapsType.valueOf((STTextCapsType.Enum) t);
            case 8 -> ((CTTextCharacterProperties) t).getLang();
            case 9 -> ((CTTextCharacterProperties) t).getB();
            case 10 -> ((CTTextCharacterProperties) t).xgetSpc();
            case 11 -> ((CTTextCharacterProperties) t).getLn();
            case 12 -> new XDDFLineProperties((CTLineProperties) t);
            // Op 13 takes an STTextPoint, the typed value that xgetSpc in op 10 returns.
            case 13 -> POIXMLUnits.parseLength((STTextPoint) t);
            case 14 -> ((CTTextCharacterProperties) t).getHlinkMouseOver();
            case 15 -> ((Table.Cell<?, ?, ?>) t).getValue();
            case 16 -> ((ImmutableList.Builder<?>) t).c();
            case 17 -> ((ImmutableSet.Builder<?>) t).d();
            case 18 -> ((Map.Entry<?, ?>) t).getKey();
            case 19 -> ((Map.Entry<?, ?>) t).getValue();
            case 20 -> Streams.a((Iterable<?>) t);
            // Expands a Multiset entry into a spliterator over count copies of its element; for
            // example, element x with count 3 yields x, x, x, and count 0 yields an empty
            // spliterator. nCopies returns an immutable view without building a backing array.
            case 21 -> Collections.nCopies((((Multiset.Entry<?>) t)).getCount(), (((Multiset.Entry<?>) t)).getElement()).spliterator();
            // ByteOrderMark.length gives the number of bytes in the mark.
            case 22 -> ((ByteOrderMark) t).length();
            // Each op from 23 onward builds a new geometry row from the RowType on every call;
            // nothing is cached.
            case 23 -> new ArcTo((RowType) t);
            case 24 -> new LineTo((RowType) t);
            case 25 -> new MoveTo((RowType) t);
            case 26 -> new NURBSTo((RowType) t);
            case 27 -> new PolyLineTo((RowType) t);
            case 28 -> new RelCubBezTo((RowType) t);
            // Any op above 28 or below 0 builds a RelEllipticalArcTo, so an out-of-range op still
            // needs a RowType argument.
            default -> new RelEllipticalArcTo((RowType) t);
        };
    }
}
