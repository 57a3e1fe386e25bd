/*
 * Shows a month's public holidays as data-bound rows in a RecyclerView, and can turn the last
 * position into a native ad row. setHolidays replaces the list and the ad flag and redraws.
 * onCreateViewHolder builds either a bound holiday row or an AdViewHolder that requests its own
 * native ad. onBindViewHolder formats each holiday's date on its first bind, using the context
 * captured when a holder was created.
 */
package com.bravalia.hindicalender.holiday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.bravalia.hindicalender.Utils.LogUtil;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.databinding.CalendarTabHolidaysLayoutBinding;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PublicHoliday> holidays = new ArrayList<>();
    private boolean showAd;
    private Context context;

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * affect the rows.
     */
    public void setHolidays(List<PublicHoliday> holidays, boolean showAd) {
        this.holidays.clear();
        this.holidays.addAll(holidays);
        this.showAd = showAd;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With showAd true, the last position gets view type 1, the ad row. For example, with 5
        // holidays position 4 is the ad and the holiday at index 4 is never bound.
        return (showAd && position == holidays.size() - 1) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return holidays == null ? 0 : holidays.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding; their holder loaded its ad in its constructor.
        if (holder instanceof FestivalViewHolder) {
            FestivalViewHolder fholder = (FestivalViewHolder) holder;
            PublicHoliday holiday = holidays.get(position);
            // A row bound before holds the formatted date already; it is not parsed again.
            if (holiday.getDate().endsWith("Z")) {
                // Shifts the parsed instant by the device zone's offset at that instant, daylight
                // saving included. For example, at +05:30 the offset is 19,800,000 ms, which is
                // added before formatting.
                TimeZone timeZone = TimeZone.getDefault();
                Date date = Utils.getDate(holiday.getDate());
                double currentGMTOffset = timeZone.getOffset(date.getTime());
                date.setTime(date.getTime() + (int) currentGMTOffset);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Overwrites the stored date with the formatted text.
                holiday.setDate(Utils.getDate(calendar, "dd EEEE", context.getString(R.string.language)));
            }
            fholder.binding.setHoliday(holiday);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");

        // Kept for onBindViewHolder, which runs only after at least one holder has been created,
        // so context is already set.
        context = parent.getContext();

        if (viewType == 0) {
            CalendarTabHolidaysLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_tab_holidays_layout, parent, false);
            return new FestivalViewHolder(binding);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_add, parent, false);

            return new AdViewHolder(view, context);
        }
    }

    static class FestivalViewHolder extends RecyclerView.ViewHolder {

        CalendarTabHolidaysLayoutBinding binding;

        FestivalViewHolder(CalendarTabHolidaysLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Requests a native ad as soon as the holder is built, so each ad holder that is created makes
     * its own request. Offline or ad-free, the row's ly_parent is hidden instead.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        UnifiedNativeAdView adView;
        TextView advertiserView;
        ImageView iconView;
        TextView bodyView;

        public AdViewHolder(View view, Context context) {
            super(view);
            adView = view.findViewById(R.id.view_add);
            advertiserView = view.findViewById(R.id.ad_advertiser);
            bodyView = view.findViewById(R.id.ad_body);

            Button callToActionView = view.findViewById(R.id.ad_call_to_action);
            iconView = view.findViewById(R.id.ad_app_icon);
            if (Utils.isOnline(context) && !AdPrefs.getInstance(context).isAdFree()) {
                AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_id));
                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {


                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        adView.setVisibility(View.VISIBLE);
                        // Registers the whole ad view as the call-to-action target.
                        adView.setCallToActionView(adView);
                        Button button = adView.findViewById(R.id.ad_call_to_action);


                        // display ad contents
                        if (unifiedNativeAd.getAdvertiser() != null) {
                            advertiserView.setVisibility(View.VISIBLE);
                            advertiserView.setText(unifiedNativeAd.getAdvertiser());
                        } else {
                            advertiserView.setVisibility(View.GONE);
                        }
                        if (unifiedNativeAd.getBody() != null) {
                            bodyView.setText(unifiedNativeAd.getBody());

                        }

                        if (unifiedNativeAd.getIcon() != null) {

                            iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());

                        }

                        // An ad without call-to-action text keeps the button's space but hides it.
                        if (unifiedNativeAd.getCallToAction() == null) {
                            button.setVisibility(View.INVISIBLE);

                        } else {
                            button.setVisibility(View.VISIBLE);

                            button.setText(unifiedNativeAd.getCallToAction());

                        }
                        // Called after the views are filled, so the ad is attached to a view that
                        // already shows its content.
                        adView.setNativeAd(unifiedNativeAd);

                    }

                }).withAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        // A failed load hides the row's content instead of leaving an empty ad.
                        view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
            } else {
                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
            }
        }
    }
}
