package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

import sun.misc.Unsafe;

public abstract class FutureCasHelper {
    // Retries the swap as long as the field still holds the expected value.
    public static boolean compareAndSwap(Unsafe unsafe, AbstractFuture future, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(future, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(future, offset) == expected);
        return false;
    }
}
