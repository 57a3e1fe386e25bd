/*
 * Process-wide holder for server config. getInstance lazily creates an empty instance, setConfig
 * swaps in a prepared one, and setAdsConfig overwrites all the ad settings together. The more-apps
 * list is final, so it is filled in place rather than replaced.
 */
package com.bravalia.hindicalender.sections;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide config read from the server: the more-apps list and the ads settings.
 */
public class AppConfig {
    /**
     * Replaced wholesale by setConfig, so code that still holds an earlier reference keeps seeing
     * the old object.
     */
    private static AppConfig instance;

    public final List<MoreApp> moreApps = new ArrayList<>();

    private int adsConfigId;
    private int mainAdNetwork;
    private boolean bannerEnabled;
    private boolean interstitialEnabled;
    private boolean nativeEnabled;
    private boolean backButtonEnabled;
    private boolean timerAdEnabled;
    private boolean offerAdEnabled;
    private boolean homeAdEnabled;

    /**
     * Returns the same object until setConfig replaces it. After setConfig(null), the next call
     * creates a fresh empty instance.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static void setConfig(AppConfig config) {
        instance = config;
    }

    /**
     * Overwrites every ad field in one call; there is no way to update only some of them.
     */
    public void setAdsConfig(int id, int mainAdNetwork, boolean bannerEnabled, boolean interstitialEnabled,
                             boolean nativeEnabled, boolean backButtonEnabled, boolean timerAdEnabled,
                             boolean offerAdEnabled, boolean homeAdEnabled) {
        this.adsConfigId = id;
        this.mainAdNetwork = mainAdNetwork;
        this.bannerEnabled = bannerEnabled;
        this.interstitialEnabled = interstitialEnabled;
        this.nativeEnabled = nativeEnabled;
        this.backButtonEnabled = backButtonEnabled;
        this.timerAdEnabled = timerAdEnabled;
        this.offerAdEnabled = offerAdEnabled;
        this.homeAdEnabled = homeAdEnabled;
    }
}
