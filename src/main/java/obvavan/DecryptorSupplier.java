/*
 * Presents three Decryptor getters as a Supplier chosen by kind. Kind 0 yields the verifier, 1 the
 * integrity HMAC key, and any other value the integrity HMAC value. Each get call reads the
 * decryptor again.
 */
package obvavan;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.Decryptor;

public final class DecryptorSupplier implements Supplier {
    public final int kind;
    public final Decryptor decryptor;

    public DecryptorSupplier(Decryptor decryptor, int kind) {
        this.kind = kind;
        this.decryptor = decryptor;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> decryptor.getVerifier();
            case 1 -> decryptor.getIntegrityHmacKey();
            default -> decryptor.getIntegrityHmacValue();
        };
    }
}
