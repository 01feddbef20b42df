/*
 * Tests whether a provider object's runtime class is the same as, or a superclass of, a fixed
 * class. Kind chooses whether the provider is a slide-show, workbook or extractor provider.
 */
package app.filter.office;

import java.util.function.Predicate;

import org.apache.poi.extractor.ExtractorFactory;
import org.apache.poi.extractor.ExtractorProvider;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.SlideShowProvider;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class OfficeProviderFilter implements Predicate {
    public final int kind;
    public final Class type;

    /**
     * cls is the class each provider is checked against. A null cls makes isAssignableFrom throw
     * NullPointerException on every test.
     */
    public OfficeProviderFilter(int i, Class cls) {
        this.kind = i;
        this.type = cls;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // If type is a subclass of the provider's class, the test is true. If the
                // provider's class is a subclass of type, it is false, because the check runs from
                // the provider's class toward type.
                return ((SlideShowProvider) obj).getClass().isAssignableFrom(this.type);
            case 1:
                return ((WorkbookProvider) obj).getClass().isAssignableFrom(this.type);
            // Any kind other than 0 or 1 casts to ExtractorProvider. A null input throws
            // NullPointerException at getClass().
            default:
                return ((ExtractorProvider) obj).getClass().isAssignableFrom(this.type);
        }
    }
}
