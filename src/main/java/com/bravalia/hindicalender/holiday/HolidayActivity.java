/*
 * Presents one month of holidays or festivals, depending on whether the intent extra FRAGMENT is
 * 1. init sets up the adapters, loads the starting month once and registers a single LiveData
 * observer for that branch, and from then on month changes only ask the view model to reload while
 * the observer redraws. All clicks go through onClick, which moves a shared Calendar held within
 * 2021 and 2022 and swaps tabs. A click counter triggers a full-screen ad from AdManager on every
 * sixth counted click.
 */
package com.bravalia.hindicalender.holiday;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.FullAdCallback;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.UiUtils;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.databinding.CalendarPageBinding;
import com.urdu.besturducalendar.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HolidayActivity extends AppCompatActivity implements FullAdListener, FullAdCallback {
    HolidayViewModel viewModel;
    FestivalAdapter governmentAdapter, hinduAdapter, christianAdapter, islamicAdapter;
    HolidayAdapter holidayAdapter;
    CalendarPageBinding binding;
    /**
     * Shared month state: onClick changes it, and the title and each load read month and year from
     * it.
     */
    Calendar calendar;
    public String[] months;
    AdManager adManager;
    /**
     * Tracks month moves and tab switches toward the next full-screen ad; reset to 0 when it
     * reaches 6.
     */
    int clickCount = 0;


    private void showContent(RecyclerView recyclerView, TextView emptyText) {
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
    }

    /**
     * Called only after a successful move: counts toward the ad, updates the title and asks the
     * view model to reload the branch picked by FRAGMENT, leaving the drawing to the observer set
     * up in init.
     */
    private void refreshMonth() {
        maybeShowAd();
        updateTitle(calendar.get(Calendar.MONTH));

        if (getIntent().getIntExtra("FRAGMENT", 0) == 1) {
            viewModel.reloadHolidays(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        } else {
            viewModel.reloadFestivals(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        }
    }

    private void init() {
        // create on the factory makes a new HolidayViewModel each time rather than reusing one
        // stored by a ViewModelProvider, so each onCreate gets its own.
        viewModel = new ViewModelProvider.AndroidViewModelFactory(getApplication()).create(HolidayViewModel.class);
        // Read by updateTitle with Calendar.MONTH, a 0-based index, so the array must hold twelve
        // names starting with January.
        months = getResources().getStringArray(R.array.months);
        governmentAdapter = new FestivalAdapter();
        hinduAdapter = new FestivalAdapter();
        christianAdapter = new FestivalAdapter();
        islamicAdapter = new FestivalAdapter();
        holidayAdapter = new HolidayAdapter();

        // Card titles and empty messages are fixed here; the observers later touch only visibility
        // and adapter data.
        binding.toolBar.titleText.setText(getString(R.string.holiday));
        binding.secondHolidayCard.titleText.setText(getText(R.string.government));
        binding.thirdHolidayCard.titleText.setText(getText(R.string.hindhu));
        binding.firstHolidayCard.titleText.setText(getText(R.string.christ));
        binding.fourthHolidayCard.titleText.setText(getText(R.string.islamic));
        binding.secondHolidayCard.emptyText.setText(getText(R.string.no_holiday));
        binding.thirdHolidayCard.emptyText.setText(getText(R.string.no_holiday));
        binding.firstHolidayCard.emptyText.setText(getText(R.string.no_holiday));
        binding.fourthHolidayCard.emptyText.setText(getText(R.string.no_holiday));

        binding.secondHolidayCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.secondHolidayCard.recyclerView.setNestedScrollingEnabled(false);
        binding.secondHolidayCard.recyclerView.setAdapter(governmentAdapter);

        binding.thirdHolidayCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.thirdHolidayCard.recyclerView.setNestedScrollingEnabled(false);
        binding.thirdHolidayCard.recyclerView.setAdapter(hinduAdapter);

        binding.firstHolidayCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.firstHolidayCard.recyclerView.setNestedScrollingEnabled(false);
        binding.firstHolidayCard.recyclerView.setAdapter(christianAdapter);

        binding.fourthHolidayCard.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fourthHolidayCard.recyclerView.setNestedScrollingEnabled(false);
        binding.fourthHolidayCard.recyclerView.setAdapter(islamicAdapter);

        binding.fastingLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.fastingLayout.recyclerView.setAdapter(holidayAdapter);
        // Hidden at start; it appears when the fasting tab is chosen or when the festivals
        // observer gets a non-empty list.
        binding.fastingLayout.recyclerView.setVisibility(View.GONE);

        // Uses the current date; when that year is outside 2021 and 2022, neither arrow changes
        // the month.
        calendar = Calendar.getInstance(new Locale("en", "IN"));
        updateTitle(calendar.get(Calendar.MONTH));
        binding.pageTabLayout.bannerContainer.setVisibility(View.GONE);
        // Exactly one branch is loaded and observed per activity; without the extra the value
        // defaults to 0 and festivals are shown.
        if (getIntent().getIntExtra("FRAGMENT", 0) == 1) {
            loadHolidayMonth();
            observeHolidayDays();
        } else {
            loadFastingMonth();
            observeFastingDays();
        }
    }

    private void showFullAd() {
        // Each request starts with the "Google" network; full_Ad_failed handles whether any other
        // network is tried.
        adManager.showFullAd(this, "Google", this);
    }

    private void loadFastingMonth() {
        viewModel.loadFestivals(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }

    /**
     * Loads the starting month; later months come from reloadHolidays in refreshMonth.
     */
    private void loadHolidayMonth() {
        viewModel.loadHolidays(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR));
    }

    /**
     * An empty list shows the empty text. With ad set, a blank PublicHoliday is added as a placeholder,
     * which changes the caller's list.
     */
    private void showSection(List<PublicHoliday> festivals, FestivalAdapter adapter, RecyclerView recyclerView, TextView emptyText, boolean ad) {
        if (festivals.size() == 0) {
            showEmpty(emptyText, recyclerView);
        } else {
            showContent(recyclerView, emptyText);
            // The empty entry is appended last, so a list of five reaches the adapter as six with
            // a blank final row.
            if (ad) festivals.add(new PublicHoliday());
            adapter.setHolidays(festivals, ad);
        }
    }

    private void updateTitle(int month) {
        Log.e("setcalendarTitle", "" + calendar.get(Calendar.YEAR) );
        // Every caller passes calendar's own month, so the month name and year text match, the
        // year being written as plain digits such as 2022.
        binding.toolBar.monthText.setText(months[month]);
        binding.toolBar.yearText.setText(calendar.get(Calendar.YEAR) + "");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // LocaleHelper wraps the base context before anything else uses it, so later resource
        // lookups go through the wrapped context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    private void maybeShowAd() {
        // The increment happens before the compare, so calls 1 to 5 do nothing and the sixth
        // resets the count and shows the ad.
        if (++clickCount == 6) {
            clickCount = 0;
            showFullAd();
        }
    }

    private void showEmpty(TextView emptyText, RecyclerView recyclerView) {
        emptyText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void full_Ad_failed(String network) {
        // Nothing more happens after a "Google" failure; a failure from another network asks
        // AdManager to show that network once more.
        if (!"Google".equals(network)) {
            adManager.showFullAd(this, network, this);
        }
    }


    @Override
    public void full_Ad_loaded(boolean messageForProgress) {
    }

    @Override
    public void onClick(View view) {
        // Month navigation only covers the years 2021 and 2022
        if (view.getId() == R.id.iv_next) {
            // Going forward from December 2021 moves to January 2022. Any other December, or any
            // year other than 2021 or 2022, stops, so 2022 is the last year reached.
            if (calendar.get(Calendar.YEAR) == 2021 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
                // The month is set first and the year then advanced; without the year step,
                // December 2021 would turn into January 2021.
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                calendar.add(Calendar.YEAR, 1);
            } else if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER || (!(calendar.get(Calendar.YEAR) == 2021) && !(calendar.get(Calendar.YEAR) == 2022))) {
                return;
            } else {
                // Day-of-month may clamp, for example 31 January plus a month gives 28 February,
                // but only month and year are shown or passed on.
                calendar.add(Calendar.MONTH, 1);
            }
        } else if (view.getId() == R.id.iv_prev) {
            // Moving back from January 2022 gives December 2021; January 2021 and any year other
            // than 2021 or 2022 return without a reload.
            if (calendar.get(Calendar.YEAR) == 2022 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
                calendar.set(Calendar.MONTH, Calendar.DECEMBER);
                calendar.add(Calendar.YEAR, -1);
            } else if ((calendar.get(Calendar.YEAR) == 2021 && calendar.get(Calendar.MONTH) == Calendar.JANUARY) ||
                    (!(calendar.get(Calendar.YEAR) == 2021) && !(calendar.get(Calendar.YEAR) == 2022))) {
                return;
            } else {
                calendar.add(Calendar.MONTH, -1);
            }
        } else if (view.getId() == R.id.iv_close) {
            // The early return skips refreshMonth, so closing neither counts toward the ad nor
            // reloads data.
            finish();
            return;
        } else if (view.getId() == R.id.tv_fasting) {
            // Tab changes only swap which list is visible and count toward the ad; neither list is
            // reloaded.
            binding.bodyLayout.setVisibility(View.GONE);
            binding.fastingLayout.recyclerView.setVisibility(View.VISIBLE);
            UiUtils.highlateDrawble(binding.pageTabLayout.fastingTab, binding.pageTabLayout.holidayTab);
            maybeShowAd();
            return;
        } else if (view.getId() == R.id.tv_holiday) {
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.fastingLayout.recyclerView.setVisibility(View.GONE);
            UiUtils.highlateDrawble(binding.pageTabLayout.holidayTab, binding.pageTabLayout.fastingTab);
            maybeShowAd();
            return;
        } else {
            return;
        }
        // Only reached when the calendar changed; each branch that left the month as it was has
        // already returned.
        refreshMonth();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_holiday);
        binding.setItem(this);
        Utils.preventCapture(this);
        // init writes straight into the binding's views, so the content view has to be set first.
        init();
        // Created after init, which does not use it; only clicks and later lifecycle callbacks
        // need it.
        adManager = new AdManager(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ads are released first, then the fields are nulled; calendar and months are null from
        // then on.
        adManager.release();
        releaseAdapters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on each resume, the first one coming after onCreate has created adManager.
        adManager.showAds();
    }

    public void observeFastingDays() {
        viewModel.festivalsData.observe(this, new Observer<List<Holiday>>() {
            @Override
            public void onChanged(List<Holiday> festivals) {
                // A non-empty list replaces the adapter's rows and shows the list; an empty list
                // only hides it, so the earlier rows stay in the adapter.
                if (festivals.size() > 0) {
                    holidayAdapter.updateList(festivals);
                    binding.fastingLayout.recyclerView.setVisibility(View.VISIBLE);
                    binding.fastingLayout.emptyText.setVisibility(View.GONE);
                } else {
                    binding.fastingLayout.recyclerView.setVisibility(View.GONE);
                    binding.fastingLayout.emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void observeHolidayDays() {
        viewModel.holidaysData.observe(this, new Observer<List<List<PublicHoliday>>>() {
            @Override
            public void onChanged(List<List<PublicHoliday>> festivals) {
                Log.e("in holiday", "in holiday size: " + festivals.size());
                // Only the first inner list is drawn, into the fourth card with the islamic
                // adapter; the remaining cards receive nothing here.
                if (festivals.size() > 0) {
                    binding.fourthHolidayCard.emptyText.setVisibility(View.GONE);
                    binding.fourthHolidayCard.recyclerView.setVisibility(View.VISIBLE);
                    // With ad false, showSection only sets visibility and hands the list to the
                    // adapter without appending a blank row.
                    showSection(festivals.get(0), islamicAdapter, binding.fourthHolidayCard.recyclerView, binding.fourthHolidayCard.emptyText, false);
                } else {
                    binding.fourthHolidayCard.emptyText.setVisibility(View.VISIBLE);
                    binding.fourthHolidayCard.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void releaseAdapters() {
        // Clears this activity's references; each RecyclerView still holds the adapter it was set
        // with.
        governmentAdapter = null;
        hinduAdapter = null;
        christianAdapter = null;
        islamicAdapter = null;
        holidayAdapter = null;
        calendar = null;
        months = null;
    }
}
