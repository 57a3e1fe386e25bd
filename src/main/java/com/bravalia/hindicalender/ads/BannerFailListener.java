package com.bravalia.hindicalender.ads;

/**
 * Called when a banner fails to load, with the network to try next.
 */
public interface BannerFailListener {

    /**
     * networkname names the network to try next, not the one that failed.
     */
    void banner_fail(String networkname);
}
