/*
 * Presents ten EncryptionHeader getters as one Supplier chosen by kind, so each header property
 * can be read lazily through a common interface.
 */
package obvavan;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionHeader;

public final class EncryptionHeaderSupplier implements Supplier {
    public final int kind;
    public final EncryptionHeader header;

    public EncryptionHeaderSupplier(EncryptionHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 8 map to fixed getters, and every other value, such as 9 or -1, returns the
        // CSP name. Primitive results are boxed because get returns Object.
        return switch (kind) {
            case 0 -> header.getFlags();
            case 1 -> header.getSizeExtra();
            case 2 -> header.getCipherAlgorithm();
            case 3 -> header.getHashAlgorithm();
            case 4 -> header.getKeySize();
            case 5 -> header.getBlockSize();
            case 6 -> header.getCipherProvider();
            case 7 -> header.getChainingMode();
            case 8 -> header.getKeySalt();
            default -> header.getCspName();
        };
    }
}
