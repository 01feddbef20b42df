/*
 * Predicate that puts 22 unrelated boolean checks behind one int op fixed at construction. Ops 0
 * to 9 ask a CTTextCharacterProperties whether a given attribute or child element is present. Ops
 * 10, 14, 18, 19 and 20 are null checks after a cast to a specific type. The remaining ops call
 * static helpers on POI, Log4j and XMLBeans classes. Because test takes Object, each op assumes
 * its argument type without checking it.
 */
package oblebex;

import java.io.File;
import java.io.Writer;
import java.net.URL;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.logging.log4j.spi.Provider;
import org.apache.logging.log4j.util.ProviderUtil;
import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;
import org.apache.xmlbeans.impl.xb.xsdschema.Group;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesCheckPredicate implements Predicate {
    public final int op;

    public TextPropertiesCheckPredicate(int op) {
        this.op = op;
    }

    @Override
    public boolean test(final Object t) {
        return switch (op) {
            case 0 -> ((CTTextCharacterProperties) t).isSetCs();
            case 1 -> ((CTTextCharacterProperties) t).isSetSym();
            case 2 -> ((CTTextCharacterProperties) t).isSetEa();
            case 3 -> ((CTTextCharacterProperties) t).isSetLatin();
            case 4 -> ((CTTextCharacterProperties) t).isSetSpc();
            case 5 -> ((CTTextCharacterProperties) t).isSetU();
            case 6 -> ((CTTextCharacterProperties) t).isSetLang();
            case 7 -> ((CTTextCharacterProperties) t).isSetB();
            case 8 -> ((CTTextCharacterProperties) t).isSetLn();
            case 9 -> ((CTTextCharacterProperties) t).isSetHlinkMouseOver();
            // Casting before Objects.nonNull makes a non-null argument of any other type throw
            // ClassCastException instead of returning true; a null passes the cast and yields
            // false.
            case 10 -> Objects.nonNull((Writer) t);
            case 11 -> XSLFDiagram.b((CTRegularTextRun) t);
            case 12 -> XSLFSheet.a((POIXMLDocumentPart) t);
            // File.isDirectory returns false both when the path does not exist and when it is a
            // regular file.
            case 13 -> ((File) t).isDirectory();
            case 14 -> Objects.nonNull((String) t);
            case 15 -> ProviderUtil.a((Provider) t);
            case 16 -> ProviderUtil.b((Provider) t);
            case 17 -> ExtractorFactory.a((Entry) t);
            case 18 -> Objects.nonNull((URL) t);
            case 19 -> Objects.nonNull((List<?>) t);
            case 20 -> Objects.nonNull((Group) t);
            // Any op above 20 or below 0 reaches this branch and needs a SchemaProperty argument.
            default -> StscComplexTypeResolver.e((SchemaProperty) t);
        };
    }
}
