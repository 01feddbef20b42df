/*
 * Runnable that removes one optional attribute or child element from a CTTextCharacterProperties
 * captured at construction; op chooses which of 28 unset methods runs. Each run changes the held
 * object in place, so any other holder of the same properties sees the removal.
 */
package oblebex;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class TextPropertiesUnsetRunnable implements Runnable {
    public final CTTextCharacterProperties properties;

    public final int op;

    public TextPropertiesUnsetRunnable(CTTextCharacterProperties properties, int op) {
        this.op = op;
        this.properties = properties;
    }

    @Override
    public void run() {
        // Codes are specific to this class: op 4 unsets u here, while op 4 in
        // TextPropertiesSetterConsumer sets hlinkMouseOver.
        switch (op) {
            case 0 -> properties.unsetLn();
            case 1 -> properties.unsetExtLst();
            case 2 -> properties.unsetCap();
            case 3 -> properties.unsetLang();
            case 4 -> properties.unsetU();
            case 5 -> properties.unsetHlinkMouseOver();
            case 6 -> properties.unsetKumimoji();
            case 7 -> properties.unsetBaseline();
            case 8 -> properties.unsetB();
            case 9 -> properties.unsetHighlight();
            case 10 -> properties.unsetKern();
            case 11 -> properties.unsetDirty();
            case 12 -> properties.unsetEffectLst();
            case 13 -> properties.unsetSpc();
            case 14 -> properties.unsetStrike();
            case 15 -> properties.unsetAltLang();
            case 16 -> properties.unsetEffectDag();
            case 17 -> properties.unsetBmk();
            case 18 -> properties.unsetSz();
            case 19 -> properties.unsetHlinkClick();
            case 20 -> properties.unsetSym();
            case 21 -> properties.unsetCs();
            case 22 -> properties.unsetEa();
            case 23 -> properties.unsetLatin();
            case 24 -> properties.unsetI();
            case 25 -> properties.unsetNormalizeH();
            case 26 -> properties.unsetNoProof();
            // Ops of 27 and above, and negative ops, unset err.
            default -> properties.unsetErr();
        }
    }
}
