/*
 * Callbacks for an interstitial load: failure passes a network name, success passes true.
 */
package com.bravalia.hindicalender.ads;

public interface FullAdListener {

    void full_Ad_failed(String name);

    void full_Ad_loaded(boolean value);
}
