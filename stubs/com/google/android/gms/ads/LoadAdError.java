// Stand-in for AdMob's LoadAdError: why a banner did not load (from the stand-in AdView always
// the network error, code 2, as there is no ad server).
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** A description of the failed response. */
    public String getResponseInfo() {
        return "code " + code + ": " + message;
    }
}
