/*
 * Wraps one of two static calls as an IntFunction, holding every argument except the int in fields
 * and choosing the call by kind. Kind 0 passes owner, entry and files to MetadataBandGroup.b as a
 * MetadataBandGroup, an int[] and an Iterator. Any other kind passes them to
 * FileAlterationObserver.f as the observer, a FileEntry and a File[].
 */
package app.adapter;

import java.io.File;
import java.io.Serializable;
import java.util.Iterator;
import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.MetadataBandGroup;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class IntFunctionAdapter implements IntFunction {
    public final int kind;
    public final Object files;
    public final Serializable entry;
    public final Object owner;

    /**
     * Arguments are stored as owner, entry, files, which is not the order the fields are declared
     * in. The entry field is typed Serializable, a type that both an int[] and a FileEntry
     * satisfy.
     */
    public IntFunctionAdapter(Object obj, Serializable serializable, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.entry = serializable;
        this.files = obj2;
    }

    @Override
    public final Object apply(int i) {
        switch (this.kind) {
            case 0:
                return MetadataBandGroup.b((MetadataBandGroup) this.owner, (int[]) this.entry, (Iterator) this.files, i);
            default:
                File[] fileArr = (File[]) this.files;
                return FileAlterationObserver.f((FileAlterationObserver) this.owner, (FileEntry) this.entry, fileArr, i);
        }
    }
}
