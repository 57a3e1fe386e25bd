/*
 * Hosts the calendar screen: a toolbar titled with the current date, three tabs, a
 * CalendarFragment placed in the pager container, and a share button. onCreate reads the
 * "FRAGMENT" extra, finds the views, then sets up the toolbar, tabs, fragment and button in that
 * order. Choosing the festivals or muhurat tab opens another screen, and onResume selects the
 * calendar tab again when the user comes back. Menu items start rating or sharing, and billing
 * callbacks show their text in a toast.
 */
package com.bravalia.hindicalender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.bravalia.hindicalender.Utils.BaseActivity;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.ToastUtils;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.calendar.CalendarFragment;
import com.bravalia.hindicalender.holiday.FastingActivity;
import com.bravalia.hindicalender.shubmuhurath.ShubMuhuruthActivity;
import com.bravalia.hindicalender.sections.MoreApp;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Read from the "FRAGMENT" extra with a default of 1, then passed to CalendarFragment as its
     * "type" argument.
     */
    int startFragment;

    Toolbar toolbar;
    FloatingActionButton fab;
    TabLayout tabLayout;
    Bundle shareBundle;

    private List<MoreApp> itemList = new ArrayList<>();

    private CalendarFragment pagerFragment;

    /**
     * Must run after readFragmentExtra, because the bundle copies startFragment at this moment; a
     * later change to startFragment would not reach the fragment.
     */
    private void init() {
        toolbar = findViewById(R.id.toolbar);
        tabLayout = findViewById(R.id.tab_layout);
        fab = findViewById(R.id.fab);

        shareBundle = new Bundle();
        shareBundle.putInt("type", startFragment);
    }

    private void readFragmentExtra() {
        Intent intent = getIntent();
        this.startFragment = intent.getIntExtra("FRAGMENT", 1);
    }

    /**
     * replace swaps out any fragment already in the pager container, so one CalendarFragment is
     * shown each time onCreate runs.
     */
    private void setupPager() {
        pagerFragment = new CalendarFragment();
        pagerFragment.setArguments(shareBundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.pager, pagerFragment);
        fragmentTransaction.commit();
    }

    private void setupFab() {
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareApp();
            }
        });
    }

    /**
     * The tabs are added before the listener is attached, so adding them opens no other screen.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.calender)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.festivals)));
        tabLayout.addTab(tabLayout.newTab().setText(getResources().getString(R.string.shubhmuhurth)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The calendar tab is this screen; the others open their own screens.
                if (tab.getPosition() == 1) {
                    Intent intent = new Intent(MainActivity.this, FastingActivity.class);
                    intent.putExtra("FRAGMENT", 3);
                    startActivity(intent);
                } else if (tab.getPosition() == 2) {
                    startActivity(new Intent(MainActivity.this, ShubMuhuruthActivity.class));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The title is the date text from Utils at creation time; nothing in this class refreshes it
     * later.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(Utils.getCurrentDate());
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context through LocaleHelper before the activity uses it, so resources
        // read here come from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null instead of savedInstanceState means the superclass restores nothing saved,
        // so setupPager builds the calendar fragment afresh on every creation.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        readFragmentExtra();
        init();
        setupToolbar();
        setupTabs();
        setupPager();
        setupFab();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    /**
     * Builds a plain-text send intent with the app name as the subject and a body ending in a
     * store link made from the package name, then opens a chooser. Any exception is swallowed, so
     * a failure simply does nothing.
     */
    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            final String shareSub = getResources().getString(R.string.app_name);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            final String shareBody = "\n2022 Islamic Calendar with festivals, holidays and all muslim special events. Here you can download the app." + "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        // The list is emptied and then set to null, so nothing in this activity can use it after
        // destruction begins.
        pagerFragment = null;
        itemList.clear();
        itemList = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The rate item is reported as handled. The share item shares and then still returns the
        // superclass result.
        int id = item.getItemId();
        if (id == R.id.action_star) {
            Utils.rateLauncher(this);
            return true;
        } else if (id == R.id.share) {
            shareApp();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBillingServiceDisconnected(String product) {
        // Billing problems appear as short toasts: the disconnect callback shows the product, and
        // the error callback shows the error text.
        ToastUtils.showShortToast(this, product);
    }

    @Override
    public void BillingError(String product, String error) {
        ToastUtils.showShortToast(this, error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a tab's screen, the calendar tab is selected again.
        tabLayout.getTabAt(0).select();
        UpdateBannerAd();
    }
}
