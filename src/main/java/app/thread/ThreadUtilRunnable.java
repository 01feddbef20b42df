/*
 * Runnable that, when run, passes its stored Kotlin Function0 to one of two static ThreadUtil
 * methods: kind 0 uses b, and every other kind uses a.
 */
package app.thread;

import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

public final class ThreadUtilRunnable implements Runnable {
    public final int kind;

    public final Function0 callback;

    public ThreadUtilRunnable(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            default -> ThreadUtil.a(callback);
            case 0 -> ThreadUtil.b(callback);
        }
    }
}
