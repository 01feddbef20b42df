/*
 * Predicate that passes a fixed text, two Boolean flags and each tested object to
 * SlideShowExtractor.h when kind is 0, and to SlideShowExtractor.j otherwise, returning that
 * method's answer.
 */
package app.pack200.bits;

import java.util.function.Predicate;

import org.apache.poi.sl.extractor.SlideShowExtractor;

public final class SlideShowFilter implements Predicate {
    public final String text;
    public final int kind;
    public final Boolean flag1;
    public final Boolean flag2;

    /**
     * The flags are boxed and stored as given, so a null flag reaches the extractor methods
     * unchanged.
     */
    public SlideShowFilter(int n, String string, Boolean bl, Boolean bl2) {
        this.kind = n;
        this.text = string;
        this.flag1 = bl;
        this.flag2 = bl2;
    }

    @Override
    public final boolean test(Object object) {
        switch (this.kind) {
            case 0: {
                Boolean bl = this.flag2;
                return SlideShowExtractor.h(this.text, this.flag1, bl, object);
            }
        }
        Boolean bl = this.flag2;
        return SlideShowExtractor.j(this.text, this.flag1, bl, object);
    }
}
