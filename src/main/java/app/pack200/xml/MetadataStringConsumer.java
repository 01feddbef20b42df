/*
 * Hands each String it receives, together with the MetadataBandGroup fixed at construction, to one
 * of seven static MetadataBandGroup methods chosen by kind: 0 goes to d, 1 to e, 2 to i, 3 to g, 4
 * to j, 5 to k, and any other value to f. This class only forwards the call, so any change to the
 * group comes from those methods.
 */
package app.pack200.xml;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;

public final class MetadataStringConsumer implements Consumer {
    public final int kind;
    public final MetadataBandGroup group;

    public MetadataStringConsumer(MetadataBandGroup group, int n) {
        this.kind = n;
        this.group = group;
    }

    /**
     * A non-String argument fails the cast before any group method is called.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                MetadataBandGroup.d(this.group, (String)object);
                return;
            }
            case 1: {
                MetadataBandGroup.e(this.group, (String)object);
                return;
            }
            case 2: {
                MetadataBandGroup.i(this.group, (String)object);
                return;
            }
            case 3: {
                MetadataBandGroup.g(this.group, (String)object);
                return;
            }
            case 4: {
                MetadataBandGroup.j(this.group, (String)object);
                return;
            }
            case 5: {
                MetadataBandGroup.k(this.group, (String)object);
                return;
            }
        }
        // Default branch; for example, kind 6 and kind -1 both go to f.
        MetadataBandGroup.f(this.group, (String)object);
    }
}
