/*
 * Shows one category's muhurat items in a RecyclerView and adds a single native ad row once the
 * list has more than ten items. getItemCount, getItemViewType and onBindViewHolder share one
 * position rule: position 10 is the ad, and each position after it maps one index back into items.
 * Item rows are bound through EventCardBinding after their detail has been turned into a localized
 * date. The ad row does all its work in the NativeAdHolder constructor, so each created ad holder
 * sends one ad request and later binds do nothing to it.
 */
package com.bravalia.hindicalender.shubmuhurath;

import android.app.Activity;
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
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.databinding.EventCardBinding;
import com.urdu.besturducalendar.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Binds muhurat rows, with a native ad view at position 10 and the items from index 10 after it.
 */
public class ShubMuhuratAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null until updateList is called, and getItemCount then reports no rows. The list is shared
     * with the caller, and onBindViewHolder rewrites the detail text of its items.
     */
    private List<MuhuratItem> items;
    private Activity activity;

    ShubMuhuratAdapter(List<MuhuratItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            // Example: 12 items give 13 rows, with items 0 to 9 at positions 0 to 9, the ad at 10,
            // and items 10 and 11 at positions 11 and 12. With 10 or fewer items there is no extra
            // row, position 10 never appears, and no ad shows.
            return items.size() > 10 ? items.size() + 1 : items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type of 1 makes onCreateViewHolder build a NativeAdHolder, and 0 an ItemHolder.
        return position == 10 ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            final ItemHolder itemHolder = (ItemHolder) holder;
            // The row at position 10 is an ad holder, so the items after it are one index back.
            final MuhuratItem item = items.get(position > 10 ? position - 1 : position);

            // A row bound before holds the formatted date already; it is not parsed again.
            if (item.getDetail().endsWith("Z")) {
            // Shifts the parsed instant forward by the default zone's offset at that instant, in
            // milliseconds; for a zone at UTC+5:30 that is 19,800,000. The double is cast to int,
            // which is large enough for any real zone offset.
            TimeZone timeZone = TimeZone.getDefault();
            Date date = Utils.getDate(item.getDetail());
            double offset = timeZone.getOffset(date.getTime());
            date.setTime(date.getTime()+ (int)offset);

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Overwrites the item's detail with the formatted text.
            item.setDetail(Utils.getDate(cal,"dd MMMM yyyy",activity.getString(R.string.language)));
            }

            itemHolder.binding.setItem(item);

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        if (viewType == 0) {

            // Inflated through DataBindingUtil so the holder keeps the binding that
            // onBindViewHolder fills.
            EventCardBinding eventCardBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.shub_item_layout, viewGroup, false);

            return new ItemHolder(eventCardBinding);
        } else {

            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.native_add, viewGroup, false);
            return new NativeAdHolder(itemView, activity);
        }

    }

    /**
     * Replaces the list reference rather than copying it and redraws every row, which also works
     * out again whether the ad row exists.
     */
    public void updateList(List<MuhuratItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        EventCardBinding binding;

        ItemHolder(EventCardBinding eventCardBinding) {
            super(eventCardBinding.getRoot());
            binding = eventCardBinding;

        }

    }

    /**
     * Loads its ad once, in the constructor, because onBindViewHolder does nothing for this
     * holder.
     */
    public static class NativeAdHolder extends RecyclerView.ViewHolder {
        UnifiedNativeAdView adView;
        TextView advertiserText, bodyText;
        ImageView iconView;

        NativeAdHolder(View view, Activity activity) {
            super(view);

            adView = view.findViewById(R.id.view_add);

            advertiserText = view.findViewById(R.id.ad_advertiser);
            bodyText = view.findViewById(R.id.ad_body);
            Button callToActionButton = view.findViewById(R.id.ad_call_to_action);
            iconView = view.findViewById(R.id.ad_app_icon);

            // Requests an ad only when Utils.isOnline reports a connection and AdPrefs reports the
            // user is not ad-free; otherwise the whole ly_parent container is hidden at once.
            if (Utils.isOnline(activity) && !AdPrefs.getInstance(activity).isAdFree()) {
                AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                                adView.setVisibility(View.VISIBLE);

                                // Registers the whole ad view as the call-to-action view, so a tap
                                // anywhere on it counts as the action.
                                adView.setCallToActionView(adView);
                                Button callToActionButton = adView.findViewById(R.id.ad_call_to_action);
                                // Each optional asset is handled on its own: a missing advertiser
                                // hides its text, a missing body or icon leaves those views as
                                // inflated, and a missing call to action makes the button
                                // invisible while keeping its space.
                                if (nativeAd.getAdvertiser() != null) {
                                    advertiserText.setVisibility(View.VISIBLE);
                                    advertiserText.setText(nativeAd.getAdvertiser());

                                } else {
                                    advertiserText.setVisibility(View.GONE);
                                }
                                if (nativeAd.getBody() != null) {
                                    bodyText.setText(nativeAd.getBody());
                                }

                                if (nativeAd.getIcon() != null) {
                                    iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                                }

                                if (nativeAd.getCallToAction() == null) {
                                    callToActionButton.setVisibility(View.INVISIBLE);
                                } else {
                                    callToActionButton.setVisibility(View.VISIBLE);
                                    callToActionButton.setText(nativeAd.getCallToAction());
                                }

                                // Called after the asset views are filled, handing the ad to the
                                // view that shows it.
                                adView.setNativeAd(nativeAd);

                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // A failed load collapses the container, so the row at position 10
                                // takes no space.
                                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                view.findViewById(R.id.ly_parent).setVisibility(View.GONE);
            }

        }

    }
}
