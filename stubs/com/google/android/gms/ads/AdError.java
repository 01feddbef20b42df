// AdMob stand-in (com.google.android.gms.ads): no ads are served here. An AdError describes why
// an ad did not load or show; it carries a code, a message and a domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    /**
     * Only the message has a getter here, while AdMob's AdError also has getCode, getDomain and
     * getCause.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain
                + (cause != null ? ", cause=" + cause : "") + "}";
    }
}
