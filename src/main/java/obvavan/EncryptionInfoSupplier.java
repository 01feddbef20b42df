/*
 * Presents eight EncryptionInfo getters as one Supplier chosen by kind. They cover the mode, the
 * version numbers, the flags, and the header, verifier, decryptor and encryptor objects.
 */
package obvavan;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionInfo;

public final class EncryptionInfoSupplier implements Supplier {
    public final int kind;
    public final EncryptionInfo info;

    public EncryptionInfoSupplier(EncryptionInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    @Override
    public final Object get() {
        // Any kind above 6 or below 0 returns the encryptor. Primitive values such as the versions
        // come back boxed.
        return switch (kind) {
            case 0 -> info.getEncryptionMode();
            case 1 -> info.getVersionMajor();
            case 2 -> info.getVersionMinor();
            case 3 -> info.getEncryptionFlags();
            case 4 -> info.getHeader();
            case 5 -> info.getVerifier();
            case 6 -> info.getDecryptor();
            default -> info.getEncryptor();
        };
    }
}
