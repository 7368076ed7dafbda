/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network. A banner size: full width, this height in dp.
 */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
