/*
 * Wraps an IORunnable as a java.lang.Runnable. run passes the stored runnable to IOBaseStream.f4
 * for kind 0, or to IORunnable.a for any other kind.
 */
package util.io.adapter;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IORunnable;

public final class IoRunnableAdapter implements Runnable {
    public final int kind;
    public final IORunnable r;

    public IoRunnableAdapter(IORunnable runnable, int i) {
        this.kind = i;
        this.r = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                IOBaseStream.f4(this.r);
                return;
            default:
                IORunnable.a(this.r);
                return;
        }
    }
}
