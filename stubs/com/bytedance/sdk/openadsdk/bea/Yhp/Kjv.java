// ByteDance (Pangle) ad SDK stand-in (com.bytedance.sdk.openadsdk.bea.Yhp.Kjv): a plain stand-in, the
// library is not served here. A report entry that only keeps the message given to Yhp(String);
// nothing is sent anywhere.
package com.bytedance.sdk.openadsdk.bea.Yhp;

public class Kjv {
    private String message;

    public Kjv() {
    }

    public Kjv Yhp(String message) {
        this.message = message;
        return this;
    }
}
