/*
 * Presents eight EncryptionVerifier getters as one Supplier chosen by kind. They range from the
 * salt and encrypted verifier data to the spin count and algorithms.
 */
package obvavan;

import java.util.function.Supplier;

import org.apache.poi.poifs.crypt.EncryptionVerifier;

public final class EncryptionVerifierSupplier implements Supplier {
    public final int kind;
    public final EncryptionVerifier verifier;

    public EncryptionVerifierSupplier(EncryptionVerifier verifier, int kind) {
        this.kind = kind;
        this.verifier = verifier;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 6 map to fixed getters, and any other value returns the hash algorithm. A
        // primitive result such as the spin count comes back boxed.
        return switch (kind) {
            case 0 -> verifier.getSalt();
            case 1 -> verifier.getEncryptedVerifier();
            case 2 -> verifier.getEncryptedVerifierHash();
            case 3 -> verifier.getEncryptedKey();
            case 4 -> verifier.getSpinCount();
            case 5 -> verifier.getCipherAlgorithm();
            case 6 -> verifier.getChainingMode();
            default -> verifier.getHashAlgorithm();
        };
    }
}
