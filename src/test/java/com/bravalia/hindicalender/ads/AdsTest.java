/*
 * Checks the app's ads in Robolectric: a banner that falls back to a second network and then
 * hides, interstitials on the seventh resume and the sixth tap, a native ad row that hides on
 * no-fill, and ad-free mode hiding everything. setUp resets the singletons and marks purchases as
 * already checked. Interstitial requests are counted through the ProgressDialogs they show.
 */
package com.bravalia.hindicalender.ads;

import com.bravalia.hindicalender.Resets;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.Waits;
import com.bravalia.hindicalender.counter.CounterActivity;
import com.bravalia.hindicalender.dailyshare.data.model.response.Data;
import com.bravalia.hindicalender.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.hindicalender.dailyshare.ui.CategoryListActivity;
import com.bravalia.hindicalender.dailyshare.ui.ExtrasHolder;
import com.bravalia.hindicalender.holiday.HolidayActivity;
import com.bravalia.hindicalender.weather.StubServers;
import com.urdu.besturducalendar.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() throws Exception {
        Resets.all();
        // purchases already checked on an earlier launch
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE).edit()
                .putBoolean("First", false).commit();
    }

    /**
     * getShownDialogs keeps dismissed dialogs, so the count adds up across activities within one
     * test: 2 after the list screen, then 4 after the holiday taps.
     */
    private static long interstitialRequests() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    @Test
    public void noFillBannerFallsBackToTheOtherNetworkThenHides() {
        // One child in the container, and it is the Facebook AdView. With the container also
        // hidden, this shows the banner fell back to that network before giving up.
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        ViewGroup container = counter.findViewById(R.id.banner_container);
        assertEquals(View.GONE, counter.findViewById(R.id.add_view).getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void interstitialOnTheSeventhResumeAndTheSixthTap() {
        ActivityController<CategoryListActivity> list = Robolectric.buildActivity(CategoryListActivity.class).setup();
        // setup counts as resume 1 and this loop makes resumes 2 to 6, so none of them may request
        // an interstitial.
        for (int resume = 2; resume <= 6; resume++) list.pause().resume();
        assertEquals(0, interstitialRequests());
        // This is the seventh resume.
        list.pause().resume();
        shadowOf(getMainLooper()).idle();
        // Google's no-fill falls back to the other network's interstitial
        assertEquals(2, interstitialRequests());

        // FRAGMENT 1 selects the holiday screen whose tv_holiday tab is tapped below.
        HolidayActivity holidays = Robolectric.buildActivity(HolidayActivity.class,
                new Intent().putExtra("FRAGMENT", 1)).setup().get();
        View tab = holidays.findViewById(R.id.tv_holiday);
        for (int tap = 1; tap <= 5; tap++) tab.performClick();
        shadowOf(getMainLooper()).idle();
        // Five taps add nothing, so the count stays at the 2 from the list screen.
        assertEquals(2, interstitialRequests());
        tab.performClick();
        shadowOf(getMainLooper()).idle();
        // The sixth tap adds another pair of requests, bringing the total from 2 to 4.
        assertEquals(4, interstitialRequests());
    }

    @Test
    public void nativeAdRowHidesOnNoFill() throws Exception {
        StubServer server = StubServers.start();
        try {
            // The category is passed whole as an extra, and its guid and language select the stub
            // server's posts.
            Data category = new Data();
            category.setGuid("good-morning");
            category.setLanguage("UR");
            CategoryDetailsPageActivity page = Robolectric.buildActivity(CategoryDetailsPageActivity.class,
                    new Intent().putExtra(ExtrasHolder.Companion.getParamCategory(), category)).setup().get();
            RecyclerView posts = page.findViewById(R.id.rc_post);
            // 11 items are ten posts plus the ad row.
            Waits.until(() -> posts.getAdapter().getItemCount() == 11);
            // the ad row follows the first ten posts; scrolling there also loads the next page
            Waits.until(() -> {
                ((LinearLayoutManager) posts.getLayoutManager()).scrollToPositionWithOffset(10, 0);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
                return posts.findViewHolderForAdapterPosition(10) != null;
            });
            // Adapter position 10 is the eleventh item, the ad row after the first ten posts. With
            // no fill it stays in the list but is hidden.
            View adRow = posts.findViewHolderForAdapterPosition(10).itemView;
            assertEquals(R.id.ly_parent, adRow.getId());
            assertEquals(View.GONE, adRow.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void adFreeHidesEveryAd() {
        // Ad-free set before the activity starts must stop the banner from being added at all,
        // leaving the container empty and hidden.
        AdPrefs.getInstance(RuntimeEnvironment.getApplication()).setAdFree(true);
        CounterActivity counter = Robolectric.buildActivity(CounterActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ViewGroup container = counter.findViewById(R.id.banner_container);
        assertEquals(View.GONE, counter.findViewById(R.id.add_view).getVisibility());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());

        ActivityController<CategoryListActivity> list = Robolectric.buildActivity(CategoryListActivity.class).setup();
        // setup plus this loop makes seven resumes, one more than the earlier test needed to
        // trigger an interstitial, yet the count must stay 0.
        for (int resume = 2; resume <= 7; resume++) list.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(0, interstitialRequests());
    }
}
