package poi.slides.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;

public final class HeaderFooterFlagConsumer implements Consumer {
    /**
     * selects the flag to set
     */
    public final int kind;
    /**
     * header/footer element the flag is set on
     */
    public final CTHeaderFooter footer;

    public HeaderFooterFlagConsumer(CTHeaderFooter footer, int kind) {
        this.kind = kind;
        this.footer = footer;
    }

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                // The unboxing cast throws NullPointerException when the value is null.
                footer.setHdr((boolean) t);
                return;
            case 1:
                footer.setFtr((boolean) t);
                return;
            case 2:
                footer.setDt((boolean) t);
                return;
        }
        // Kinds 3 and above all set the slide-number flag.
        footer.setSldNum((boolean) t);
    }
}
