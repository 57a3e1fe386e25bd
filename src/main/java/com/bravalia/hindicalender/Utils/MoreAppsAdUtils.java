/*
 * Fills the exit dialog's promotion area with up to four apps from a MoreApp list and opens the
 * store page for the app tapped. Each of the four slots is hidden when its entry is absent or has
 * status 0. Slots three and four share a second row, which is hidden when both are. The whole area
 * is hidden when nothing would show or the list is null or empty. MORE_APPS and CONFIG_RULES are
 * the endpoints GetAirtelData fetches.
 */
package com.bravalia.hindicalender.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bravalia.hindicalender.sections.MoreApp;
import com.urdu.besturducalendar.R;

import java.util.List;

class MoreAppsAdUtils {

    static final String MORE_APPS = "http://content.example/calendar/2019_kannada.json";
    static final String CONFIG_RULES = "http://content.example/calendar/2019_kannada_ads.json";

    /**
     * Expects the dialog to already hold the exit_popup_ads views, since every view is looked up
     * by id on it. Example: statuses 1, 0, 1 give a shown first card, a hidden second card, a
     * shown third card, a hidden fourth card, and a visible second row.
     */
    static void loadExitPopUpAds(final Context context, final Activity activity, List<MoreApp> moreApps, Dialog dialog) {

        if (moreApps != null && !moreApps.isEmpty()) {

            final MoreApp firstAppInfo = moreApps.get(0);
            // A list shorter than four leaves the missing places empty, and they are hidden.
            final MoreApp secondAppInfo = moreApps.size() > 1 ? moreApps.get(1) : null;
            final MoreApp thirdAppInfo = moreApps.size() > 2 ? moreApps.get(2) : null;
            final MoreApp fourthAppInfo = moreApps.size() > 3 ? moreApps.get(3) : null;

            // The first entry is read with getStatus directly rather than through hidden, since
            // the non-empty check guarantees the list has at least one element.
            if (firstAppInfo.getStatus() == 0 && hidden(secondAppInfo) && hidden(thirdAppInfo) && hidden(fourthAppInfo)) {
                // No app to show, hide the ads section
                dialog.findViewById(R.id.exit_popup_ads).setVisibility(View.GONE);
                return;
            }

            CardView firstApp = dialog.findViewById(R.id.first_app);
            if (firstAppInfo.getStatus() == 0) {
                firstApp.setVisibility(View.GONE);
            } else {
                ImageView adImg = dialog.findViewById(R.id.first_ad_img);
                TextView adText = dialog.findViewById(R.id.first_ad_text);
                String url = firstAppInfo.getImageUrl();
                // An empty URL leaves the layout's default image, and a failed load shows
                // more_app_na. getImageUrl must not return null, as isEmpty would then throw.
                if (!url.isEmpty()) {
                    Glide.with(activity)
                            .load(url)
                            .error(R.drawable.more_app_na)
                            .into(adImg);
                }
                adText.setText(firstAppInfo.getAppName());

                // The listener captures the final MoreApp, so the package opened is the one bound
                // when the dialog was filled.
                firstApp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        moreApp(context, firstAppInfo.getPackageName());
                    }
                });
            }

            CardView secApp = dialog.findViewById(R.id.sec_app);
            if (hidden(secondAppInfo)) {
                secApp.setVisibility(View.GONE);
            } else {
                ImageView adImg = dialog.findViewById(R.id.sec_ad_img);
                TextView adText = dialog.findViewById(R.id.sec_ad_text);
                String url = secondAppInfo.getImageUrl();
                if (!url.isEmpty()) {
                    Glide.with(activity)
                            .load(url)
                            .error(R.drawable.more_app_na)
                            .into(adImg);
                }
                adText.setText(secondAppInfo.getAppName());

                secApp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        moreApp(context, secondAppInfo.getPackageName());
                    }
                });
            }

            // Checking both slots first lets the whole row collapse, instead of leaving a row
            // whose two cards are both gone.
            if (hidden(thirdAppInfo) && hidden(fourthAppInfo)) {
                dialog.findViewById(R.id.more_ads_sec_row).setVisibility(View.GONE);
            } else {

                CardView thirdApp = dialog.findViewById(R.id.third_app);
                if (hidden(thirdAppInfo)) {
                    thirdApp.setVisibility(View.GONE);
                } else {
                    ImageView adImg = dialog.findViewById(R.id.third_ad_img);
                    TextView adText = dialog.findViewById(R.id.third_ad_text);
                    String url = thirdAppInfo.getImageUrl();
                    if (!url.isEmpty()) {
                        Glide.with(activity)
                                .load(url)
                                .error(R.drawable.more_app_na)
                                .into(adImg);
                    }
                    adText.setText(thirdAppInfo.getAppName());
                    thirdApp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            moreApp(context, thirdAppInfo.getPackageName());
                        }
                    });
                }
                CardView fourthApp = dialog.findViewById(R.id.fourth_app);
                if (hidden(fourthAppInfo)) {
                    fourthApp.setVisibility(View.GONE);
                } else {
                    ImageView adImg = dialog.findViewById(R.id.fourth_ad_img);
                    TextView adText = dialog.findViewById(R.id.fourth_ad_text);
                    String url = fourthAppInfo.getImageUrl();
                    if (!url.isEmpty()) {
                        Glide.with(activity)
                                .load(url)
                                .error(R.drawable.more_app_na)
                                .into(adImg);
                    }
                    adText.setText(fourthAppInfo.getAppName());
                    fourthApp.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            moreApp(context, fourthAppInfo.getPackageName());
                        }
                    });
                }
            }
        } else {
            // No apps loaded, hide the ads section
            dialog.findViewById(R.id.exit_popup_ads).setVisibility(View.GONE);
        }
    }

    /**
     * Treats a missing slot and a status of 0 alike; any other status value counts as visible.
     */
    private static boolean hidden(MoreApp app) {
        return app == null || app.getStatus() == 0;
    }

    /**
     * Tries the market: scheme first; when no app handles it, ActivityNotFoundException falls back
     * to the Play Store web page. A failure of that fallback is not caught.
     */
    private static void moreApp(Context context, String pack) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + pack)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id=" + pack)));
        }
    }
}
