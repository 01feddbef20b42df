/*
 * Queues one of six static calls that each take the stored j instance, chosen by the action code.
 * Codes 0 and 1 go to e2 and z7. Codes 2 to 4, and all other codes, go to static methods on j
 * itself.
 */
package app.callbacks;

import com.applovin.impl.e2;
import com.applovin.impl.z7;

public final class SdkRunnable implements Runnable {
    public final com.applovin.impl.sdk.j sdk;
    public final int action;
    public SdkRunnable(int i, com.applovin.impl.sdk.j sdk) {
        this.action = i;
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                e2.c(this.sdk);
                return;
            case 1:
                z7.e(this.sdk);
                return;
            case 2:
                com.applovin.impl.sdk.j.i(this.sdk);
                return;
            case 3:
                com.applovin.impl.sdk.j.k(this.sdk);
                return;
            case 4:
                com.applovin.impl.sdk.j.g(this.sdk);
                return;
            default:
                // Codes 5 and above, and any negative code, run j.j.
                com.applovin.impl.sdk.j.j(this.sdk);
                return;
        }
    }
}
