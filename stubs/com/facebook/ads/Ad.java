/*
 * Stand-in for the Meta Audience Network SDK, which is not served: only the members this app
 * calls, no network.
 */
package com.facebook.ads;

/**
 * Empty here, unlike the Audience Network Ad, which declares destroy and getPlacementId.
 */
public interface Ad {
}
