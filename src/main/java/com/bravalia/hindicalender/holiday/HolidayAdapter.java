/*
 * Backs a RecyclerView of Holiday rows that gains one extra native-ad slot once the list exceeds
 * ten entries. The first time a row is bound, a date string ending in Z becomes a local "dd MMMM
 * yyyy" string in the configured language and is written back into the Holiday. Each ad holder
 * requests its own ad when it is built. The Context is captured in onCreateViewHolder and reused
 * while binding.
 */
package com.bravalia.hindicalender.holiday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.bravalia.hindicalender.databinding.CalendarTabFestBinding;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Lists Holiday rows. The row at position 10 is an ad view, and binding skips it because it is not
 * an ItemViewHolder; the holidays from index 10 on follow it.
 */
public class HolidayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned by the adapter; updateList copies entries into it rather than keeping the caller's
     * list.
     */
    private List<Holiday> holidays;

    public HolidayAdapter() {
        holidays = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (holidays == null)
            return 0;
        // Example: 12 holidays give 13 rows, while 10 or fewer give exactly that many, so position
        // 10 exists only when an ad row is due.
        return holidays.size() > 10 ? holidays.size() + 1 : holidays.size();
    }

    // Position 10 is shown as a native ad
    @Override
    public int getItemViewType(int position) {
        return (position == 10) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Rows after the ad shift back by one: position 11 reads holiday 10, while positions 0
            // to 9 map straight through.
            Holiday holiday = holidays.get(position > 10 ? position - 1 : position);

            // A row bound before holds the formatted date already; it is not parsed again.
            if (holiday.getDate().endsWith("Z")) {
                TimeZone tz = TimeZone.getDefault();
                Date date = Utils.getDate(holiday.getDate());
                // getOffset includes daylight saving at that instant; for a +05:30 zone it is
                // 19,800,000 ms, which fits the int cast.
                double offsetInMilliseconds = tz.getOffset(date.getTime());

                date.setTime(date.getTime() + (int) offsetInMilliseconds);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Formats with the language tag from R.string.language, and the result replaces
                // the raw date in the Holiday object itself.
                holiday.setDate(Utils.getDate(calendar, "dd MMMM yyyy", context.getString(R.string.language)));
            }


            itemHolder.binding.setItem(holiday);
            // iconIndex must be a valid index into HolidayKeywords.tithiIcons or this line throws.
            itemHolder.binding.iconView.setImageDrawable(context.getResources().getDrawable(HolidayKeywords.tithiIcons[holiday.getIconIndex()]));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "fasting");
        // Kept for onBindViewHolder, which only runs after a holder has been created here.
        context = parent.getContext();
        // Type 0 is a holiday row; type 1, returned only for position 10, is the ad row.
        if (viewType == 0) {
            CalendarTabFestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_tab_fest_layout, parent, false);

            return new ItemViewHolder(binding);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_add, parent, false);
            return new AdViewHolder(itemView, context);
        }
    }


    public void updateList(List<Holiday> festivals) {
        // Clearing before adding replaces every entry, and notifyDataSetChanged redraws all rows,
        // including the ad slot.
        holidays.clear();
        holidays.addAll(festivals);
        this.notifyDataSetChanged();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        CalendarTabFestBinding binding;

        ItemViewHolder(CalendarTabFestBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    public static class AdViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView bodyView, advertiserView;
        UnifiedNativeAdView adView;

        AdViewHolder(View v, Context context) {
            super(v);
            adView = v.findViewById(R.id.view_add);
            advertiserView = v.findViewById(R.id.ad_advertiser);
            bodyView = v.findViewById(R.id.ad_body);
            Button mCallToActionButton = v.findViewById(R.id.ad_call_to_action);
            iconView = v.findViewById(R.id.ad_app_icon);

            // One ad is requested per holder only when the device is online and ad-free mode is
            // off; otherwise ly_parent is hidden at once.
            if (Utils.isOnline(context) && (!AdPrefs.getInstance(context).isAdFree())) {

                AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.native_id));

                builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.
                        adView.setVisibility(View.VISIBLE);
                        // The whole ad view is registered as the click target, not just the
                        // button.
                        adView.setCallToActionView(adView);
                        Button mCallToActionButton = adView.findViewById(R.id.ad_call_to_action);

                        // Set other ad assets.
                        if (unifiedNativeAd.getAdvertiser() != null) {
                            advertiserView.setVisibility(View.VISIBLE);
                            advertiserView.setText(unifiedNativeAd.getAdvertiser());
                        } else {
                            // GONE removes the advertiser line entirely, while a missing call to
                            // action below leaves its button INVISIBLE so the layout keeps its
                            // space.
                            advertiserView.setVisibility(View.GONE);
                        }

                        if (unifiedNativeAd.getBody() != null) {
                            bodyView.setText(unifiedNativeAd.getBody());
                        }

                        if (unifiedNativeAd.getIcon() != null) {
                            iconView.setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
                        }

                        if (unifiedNativeAd.getCallToAction() == null) {
                            mCallToActionButton.setVisibility(View.INVISIBLE);
                        } else {
                            mCallToActionButton.setVisibility(View.VISIBLE);
                            mCallToActionButton.setText(unifiedNativeAd.getCallToAction());
                        }

                // Called after every asset is filled, so the ad view is registered with its final
                // content.
                adView.setNativeAd(unifiedNativeAd);
                    }
                });

                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load hides the whole ad row container, the same as being
                        // offline.
                        v.findViewById(R.id.ly_parent).setVisibility(View.GONE);
                    }

                }).build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                v.findViewById(R.id.ly_parent).setVisibility(View.GONE);
            }
        }

    }
}
