/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
