/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network.
 */
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Message only here; the SDK's AdError also carries an error code, read through getErrorCode.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
