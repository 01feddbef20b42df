/*
 * Consumer that writes one attribute or child element of a CTTextCharacterProperties captured at
 * construction; op, also fixed then, selects which of 28 setters receives the accepted value. The
 * value is cast to the setter's parameter type, so op and argument type must match. For primitive
 * setters the cast also unboxes, so a null argument throws NullPointerException, and an Integer
 * passed to a boolean op throws ClassCastException.
 */
package oblebex;

import java.util.function.Consumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtensionList;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

public final class TextPropertiesSetterConsumer implements Consumer {
    public final CTTextCharacterProperties properties;

    public final int op;

    public TextPropertiesSetterConsumer(CTTextCharacterProperties properties, int op) {
        this.op = op;
        this.properties = properties;
    }

    @Override
    public void accept(final Object t) {
        // Codes here are specific to this class: op 0 sets ln here, while op 0 checks u in
        // TextPropertiesIsSetSupplier, so setting, checking and unsetting the same property can
        // need different codes.
        switch (op) {
            case 0 -> properties.setLn((CTLineProperties) t);
            case 1 -> properties.setExtLst((CTOfficeArtExtensionList) t);
            case 2 -> properties.setCap((STTextCapsType.Enum) t);
            case 3 -> properties.setLang((String) t);
            case 4 -> properties.setHlinkMouseOver((CTHyperlink) t);
            case 5 -> properties.setKumimoji((boolean) t);
            // Baseline, kern, spc and sz take raw int values in the units the schema defines; no
            // scaling is done here.
            case 6 -> properties.setBaseline((int) t);
            case 7 -> properties.setU((STTextUnderlineType.Enum) t);
            case 8 -> properties.setB((boolean) t);
            case 9 -> properties.setHighlight((CTColor) t);
            case 10 -> properties.setKern((int) t);
            case 11 -> properties.setDirty((boolean) t);
            case 12 -> properties.setEffectLst((CTEffectList) t);
            case 13 -> properties.setSpc((int) t);
            case 14 -> properties.setStrike((STTextStrikeType.Enum) t);
            case 15 -> properties.setEffectDag((CTEffectContainer) t);
            case 16 -> properties.setBmk((String) t);
            case 17 -> properties.setSz((int) t);
            case 18 -> properties.setAltLang((String) t);
            case 19 -> properties.setHlinkClick((CTHyperlink) t);
            case 20 -> properties.setSym((CTTextFont) t);
            case 21 -> properties.setCs((CTTextFont) t);
            case 22 -> properties.setEa((CTTextFont) t);
            case 23 -> properties.setLatin((CTTextFont) t);
            case 24 -> properties.setI((boolean) t);
            case 25 -> properties.setNormalizeH((boolean) t);
            case 26 -> properties.setErr((boolean) t);
            // Any op of 27 or more, or any negative op, sets noProof, so an unknown op still
            // writes a property.
            default -> properties.setNoProof((boolean) t);
        }
    }
}
