/*
 * Stand-in for the Google Mobile Ads SDK, which is not served: only the members this app calls,
 * no network. The status that initialize hands to its listener.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
