/*
 * Stateless function that applies to its argument one of 29 numbered conversions or a default,
 * picked by mode. Modes 0 to 3 read or add right and top table cell margins, and 4 to 7 copy or
 * read Escher drawing data. Modes 8 and 9 handle File and Path, and 11 to 16 resolve XMLBeans
 * schema references. Mode 17 onward takes map entry parts, builds streams or calls schema helpers.
 * The argument's type must match the mode, or the cast throws ClassCastException.
 */
package app.report;

import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.xmlbeans.SchemaAttributeGroup;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaGlobalAttribute;
import org.apache.xmlbeans.SchemaGlobalElement;
import org.apache.xmlbeans.SchemaIdentityConstraint;
import org.apache.xmlbeans.SchemaModelGroup;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class SchemaMappingFunction implements Function {
    public final int mode;

    public SchemaMappingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode){
            case 0 :
                return ((CTTblCellMar) object).getRight();
            case 1 :
                // addNewRight appends a new margin element, unlike getRight in mode 0, which reads
                // the existing one.
                return ((CTTblCellMar) object).addNewRight();
            case 2 :
                return ((CTTblCellMar) object).getTop();

            case 3 :
                return ((CTTblCellMar) object).addNewTop();

            case 4 :
                // Returns a copy of the record instead of the record itself.
                return ((EscherRecord) object).copy();

            case 5 :
                // Builds a new cluster through the copy constructor, from the given one.
                return new EscherDggRecord.FileIdCluster((EscherDggRecord.FileIdCluster) object);

            case 6 :
                return ((EscherPropertyTypes) object).getPropertyId();
            case 7 :
                return EscherRecordTypes.a((EscherRecordTypes) object);

            case 8 :
                // Resolves a relative path against the working directory; "a.txt" becomes
                // "/work/a.txt" when the process runs in /work.
                return ((Path) object).toAbsolutePath();


            case 9 :
                return ((File) object).toPath();


            case 10 :
                return HSSFRequest.a(((Short) object));
            case 11 :
                // Modes 11 to 16 each resolve a typed schema reference to the component it points
                // to.
                return ((SchemaType.Ref) object).get();
            case 12 :
                return ((SchemaModelGroup.Ref) object).get();
            case 13 :
                return ((SchemaAttributeGroup.Ref) object).get();
            case 14 :
                return ((SchemaIdentityConstraint.Ref) object).get();

            case 15 :
                return ((SchemaGlobalAttribute.Ref) object).get();

            case 16 :
                return ((SchemaGlobalElement.Ref) object).get();




            case 17 :
                return SchemaDependencies.b((String) object);
            case 18 :
                return ((List) object).stream();
            case 19 :
                // Modes 19 and 24 both return the entry's key, while mode 25 returns its value.
                return ((Map.Entry) object).getKey();

            case 20 :
                return SchemaDependencies.a((String) object);

            case 21 :
                return  ((SchemaComponent) object).getName();
            case 22 :
                // Modes 22 and 23 chain to turn a map into a stream: this one gives the entry set,
                // and mode 23 streams that set.
                return  ((Map) object).entrySet();

            case 23 :
                return  ((Set) object).stream();

            case 24 :
                return  ((Map.Entry) object).getKey();

            case 25 :
                return  ((Map.Entry) object).getValue();
            case 26 :
                return  ((SchemaComponent) object).getComponentRef();
            case 27 :
                return  SchemaTypeSystemImpl.c((SchemaComponent.Ref) object);
            case 28 :
                return  SchemaTypeSystemImpl.p((List) object);
            default :
                // Any mode above 28 or below 0 ends here, so an unexpected mode casts its argument
                // to List.
                return  SchemaTypeSystemImpl.j((List) object);


        }
    }
}
