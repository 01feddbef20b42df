// Vungle (Liftoff) SDK stand-in (com.vungle.ads.internal.util.FileUtility): a plain stand-in, the
// library is not served here. Only the object-stream provider hook: a is the default provider, a
// plain ObjectInputStream over the given stream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class FileUtility {
    private FileUtility() {
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
    }

    public static ObjectInputStream a(InputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream);
    }
}
