package poi.slides.adapters;

import java.util.function.Consumer;

import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xslf.usermodel.XSLFTextShape;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class CharacterRunFetcher implements CharacterPropertyFetcher.CharPropFetcher {

    public final int kind;
    /**
     * text shape passed to the fetch
     */
    public final XSLFTextShape shape;
    /**
     * boolean flag
     */
    public final boolean enabled;


    public CharacterRunFetcher(XSLFTextShape shape, boolean enabled, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.enabled = enabled;
    }

    /**
     * Fetches character properties (char spacing etc.)
     *
     * @param spPr  Character properties element
     * @param setFn The setter method for the value
     */
    @Override
    public final void fetch(CTTextCharacterProperties spPr, Consumer setFn) {
        // Kind 0 uses XSLFTextRun.b, and every other kind uses f, both with the stored shape and
        // flag.
        switch (kind) {
            case 0:
                XSLFTextRun.b(
                        shape,
                        enabled,
                        spPr,
                        setFn
                );
                return;
        }
        XSLFTextRun.f(
                shape,
                enabled,
                spPr,
                setFn
        );
    }
}
