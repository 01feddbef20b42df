// ByteDance (Pangle) ad SDK stand-in (com.bytedance.sdk.component.adexpress.dynamic.mc.VN): a plain
// stand-in, the library is not served here. Only the called members: RDh() gives the node's
// value holder and Yhp() its text, null until something sets it (nothing does: no Pangle ads here).
package com.bytedance.sdk.component.adexpress.dynamic.mc;

public class VN {
    private String text;

    public VN RDh() {
        return this;
    }

    public String Yhp() {
        return text;
    }
}
