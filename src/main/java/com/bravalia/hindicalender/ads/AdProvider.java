/*
 * Loads AdMob and Facebook banners and interstitials into the current activity's layout, each load
 * gated on AdPrefs and connectivity. A banner loader that fails reports a tag string to a
 * BannerFailListener: R.string.google_tag from Facebook and R.string.fb_tag from AdMob. A banner
 * that loads hides the other network's view. Interstitial loaders show a non-cancelable loading
 * dialog. After the ad loads they wait two seconds on the main looper and then show it. The latest
 * interstitial, dialog and handler for each network stay in fields so release can detach and
 * cancel them.
 */
package com.bravalia.hindicalender.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

class AdProvider {

    /**
     * A second interstitial load overwrites these fields, so release only reaches the most recent
     * load for each network.
     */
    private InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    private ProgressDialog admobProgress;
    private ProgressDialog facebookProgress;

    Handler admobHandler;
    private Handler facebookHandler;

    /**
     * Removes any existing child of banner_container and adds a new Facebook banner.
     * banner_container is used without a null check, so the layout must have it. Offline or
     * ad-free, this only hides both banners.
     */
    void loadFacebookBanner(Activity activity, BannerFailListener listener) {
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        AdView adView = activity.findViewById(R.id.add_view);
        if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree()) {
            com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
            bannerContainer.setVisibility(View.VISIBLE);
            bannerContainer.addView(fbBanner);
            fbBanner.loadAd();
            fbBanner.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Hides its own container and names R.string.google_tag as the network to try
                    // next.
                    if (listener != null) {
                        listener.banner_fail(activity.getString(R.string.google_tag));
                    }
                    bannerContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Hides the AdMob view so only one banner stays visible; adView must exist in
                    // the layout here.
                    adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        } else {
            hideBanners(activity);
        }
    }

    /**
     * Runs only after the first launch, when not ad-free and when online; otherwise the listener
     * is never called.
     */
    void loadFacebookInterstitial(Activity activity, FullAdListener listener) {
        if (!AdPrefs.getInstance(activity).isFirstLaunch() && !AdPrefs.getInstance(activity).isAdFree()) {
            if (Utils.isOnline(activity)) {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.fb_fullAd_id));
                ProgressDialog progressDialog = new ProgressDialog(activity);
                facebookProgress = progressDialog;
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(activity.getString(R.string.ad_loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
                facebookInterstitial.loadAd();
                facebookInterstitial.setAdListener(new AbstractAdListener() {

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        super.onError(ad, adError);
                        // Dismisses only a dialog that is still showing, and only while the
                        // activity isn't finishing, so a closing activity doesn't dismiss a
                        // detached window.
                        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                            progressDialog.dismiss();

                        }
                        if (listener != null) {
                            listener.full_Ad_failed(activity.getString(R.string.google_tag));
                        }
                    }

                    // listener is called without a null check here, so callers must pass one.
                    @Override
                    public void onAdLoaded(Ad ad) {
                        super.onAdLoaded(ad);
                        listener.full_Ad_loaded(true);

                        if (progressDialog != null && !activity.isFinishing()) {
                            if (!activity.isFinishing()) {
                                // Keeps the dialog up; the delayed task below dismisses it after 2
                                // * 1000 = 2000 ms and then shows the ad, provided it is still
                                // loaded.
                                progressDialog.show();
                                facebookHandler = new Handler(Looper.getMainLooper());
                                facebookHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                                            progressDialog.dismiss();
                                        }
                                        if (facebookInterstitial.isAdLoaded()) {
                                            facebookInterstitial.show();
                                        }
                                    }
                                }, (2 * 1000));
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * The null checks let this run on layouts that lack either view.
     */
    void hideBanners(Activity activity) {
        AdView adView = activity.findViewById(R.id.add_view);
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing loads when the layout has no add_view.
     */
    void loadAdmobBanner(Activity activity, BannerFailListener listener) {
        Log.e("Ads", "banner ad");
        LinearLayout bannerContainer = activity.findViewById(R.id.banner_container);
        AdView adView = activity.findViewById(R.id.add_view);
        if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree()) {
            if (adView != null) {
                adView.setVisibility(View.VISIBLE);
                MobileAds.initialize(activity, activity.getResources().getString(R.string.admob_id));
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {

                        // A loaded AdMob banner hides the Facebook container.
                        bannerContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Hides the view and names R.string.fb_tag as the network to try next.
                        adView.setVisibility(View.GONE);
                        Log.e("log google banner", "innnnnnn");

                        if (listener != null) {
                            listener.banner_fail(activity.getString(R.string.fb_tag));
                        }
                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                });
            }
        } else {
            hideBanners(activity);
        }
    }

    /**
     * Same gating as the Facebook interstitial. The dialog is stored before the ad so that
     * release, which checks only the ad field, always finds a dialog to dismiss.
     */
    void loadAdmobInterstitial(Activity activity, FullAdListener listener) {
        if (!AdPrefs.getInstance(activity).isFirstLaunch() && !AdPrefs.getInstance(activity).isAdFree()) {
            if (Utils.isOnline(activity)) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                admobProgress = progressDialog;
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(activity.getString(R.string.fullAd_id));

                progressDialog.setMessage(activity.getString(R.string.ad_loading));
                progressDialog.setCancelable(false);
                progressDialog.show();
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                admobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Reports success and shows the ad only if the interstitial says it is
                        // loaded; otherwise the dialog stays up and the listener hears nothing.
                        if (admobInterstitial.isLoaded()) {
                            listener.full_Ad_loaded(true);
                            if (progressDialog != null && !activity.isFinishing()) {
                                if (!activity.isFinishing()) {
                                    progressDialog.show();
                                    admobHandler = new Handler(Looper.getMainLooper());
                                    admobHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                                                progressDialog.dismiss();
                                            }
                                            // release sets this field to null, so the delayed show
                                            // checks it first.
                                            if (admobInterstitial != null) {
                                                admobInterstitial.show();
                                            }
                                        }
                                    }, (2 * 1000));
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (progressDialog != null && progressDialog.isShowing() && !activity.isFinishing()) {
                            progressDialog.dismiss();

                        }
                        // listener is called without a null check here too.
                        listener.full_Ad_failed(activity.getString(R.string.fb_tag));
                    }
                });
            }
        }

    }

    /**
     * Drops listeners and pending delayed shows and closes their loading dialogs, so no interstitial
     * appears after release.
     */
    void release() {
        // Each block runs only when its interstitial was created. The dialog was stored in the
        // same load, so it can be dismissed here. removeCallbacksAndMessages(null) drops the
        // pending two-second show.
        if (admobInterstitial != null) {
            admobInterstitial.setAdListener(null);
            admobInterstitial = null;
            admobProgress.dismiss();
            if (admobHandler != null) {
                admobHandler.removeCallbacksAndMessages(null);
            }
            admobHandler = null;
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.setAdListener(null);
            facebookInterstitial = null;
            facebookProgress.dismiss();
            if (facebookHandler != null) {
                facebookHandler.removeCallbacksAndMessages(null);
            }
            facebookHandler = null;
        }
    }
}
