package poi.slides.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class ParagraphSpacingSupplier implements Supplier {
    /**
     * internal int flag that denotes the spacing element to return
     */
    public final int kind;
    /**
     * paragraph properties the spacing elements are read from or added to
     */
    public final CTTextParagraphProperties properties;

    public ParagraphSpacingSupplier(CTTextParagraphProperties properties, int kind) {
        this.kind = kind;
        this.properties = properties;
    }

    @Override
    public final Object get() {
        // The even-looking kinds are mixed: 0, 1 and 4 add a new element each time they are
        // called, while 2, 3 and 5 only read the existing one and may return null.
        switch (kind) {
            case 0:
                return properties.addNewSpcBef();
            case 1:
                return properties.addNewLnSpc();
            case 2:
                return properties.getSpcBef();
            case 3:
                return properties.getSpcAft();
            case 4:
                return properties.addNewSpcAft();
        }
        // Any kind other than 0 to 4 returns the line spacing.
        return properties.getLnSpc();
    }
}
