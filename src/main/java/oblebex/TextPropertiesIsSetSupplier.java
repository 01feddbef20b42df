/*
 * Supplier that answers one presence question about a CTTextCharacterProperties captured at
 * construction; op selects which of 28 optional attributes or elements is checked, and get returns
 * the answer boxed as a Boolean. The object is held by reference, so changes made to it later are
 * seen by later get calls.
 */
package oblebex;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesIsSetSupplier implements Supplier {
    public final CTTextCharacterProperties properties;

    public final int op;

    public TextPropertiesIsSetSupplier(CTTextCharacterProperties properties, int op) {
        this.op = op;
        this.properties = properties;
    }

    @Override
    public Object get() {
        // The op numbering here differs from TextPropertiesCheckPredicate and
        // TextPropertiesIsSetPredicate; for example, op 0 checks u here but cs in
        // TextPropertiesCheckPredicate, so codes cannot be reused across classes.
        return switch (op) {
            case 0 -> properties.isSetU();
            case 1 -> properties.isSetExtLst();
            case 2 -> properties.isSetCap();
            case 3 -> properties.isSetLang();
            case 4 -> properties.isSetHlinkMouseOver();
            case 5 -> properties.isSetKumimoji();
            case 6 -> properties.isSetBaseline();
            case 7 -> properties.isSetB();
            case 8 -> properties.isSetHighlight();
            case 9 -> properties.isSetKern();
            case 10 -> properties.isSetDirty();
            case 11 -> properties.isSetAltLang();
            case 12 -> properties.isSetEffectLst();
            case 13 -> properties.isSetSpc();
            case 14 -> properties.isSetStrike();
            case 15 -> properties.isSetEffectDag();
            case 16 -> properties.isSetBmk();
            case 17 -> properties.isSetSz();
            case 18 -> properties.isSetHlinkClick();
            case 19 -> properties.isSetCs();
            case 20 -> properties.isSetEa();
            case 21 -> properties.isSetNoProof();
            case 22 -> properties.isSetLatin();
            case 23 -> properties.isSetSym();
            case 24 -> properties.isSetI();
            case 25 -> properties.isSetNormalizeH();
            case 26 -> properties.isSetErr();
            // Any op of 27 or more, or below 0, checks ln.
            default -> properties.isSetLn();
        };
    }
}
