/*
 * Drives the app's home screen: onCreate inflates the layout, wires every tile, drawer item and
 * header button in init, then fills the date labels and may start a background data task. Tile
 * taps go through onClick, which either launches a feature screen or handles share, rate and the
 * drawer itself, while drawer items go through onNavigationItemSelected. Each resume refreshes the
 * banner, arms or shows a timed promotion, fetches a menu promotion whose JSON result comes back
 * through onSuccessRead or onFailRead to show or hide the drawer header, and syncs the remove-ad
 * buttons with AdPrefs. Back press opens an exit dialog whose failure callback calls
 * Utils.exitDialgue.
 */
package com.bravalia.hindicalender;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.android.material.navigation.NavigationView;
import com.bravalia.hindicalender.Utils.Analytics;
import com.bravalia.hindicalender.Utils.BaseActivity;
import com.bravalia.hindicalender.Utils.GetAirtelData;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.NetworkDetector;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.ToastUtils;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.ads.AdPrefs;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.compass.CompassActivity;
import com.bravalia.hindicalender.counter.CounterActivity;
import com.bravalia.hindicalender.dailyshare.ui.CategoryListActivity;
import com.bravalia.hindicalender.holiday.FastingActivity;
import com.bravalia.hindicalender.holiday.HolidayActivity;
import com.bravalia.hindicalender.inAppADs.adFree.RemoveAdsActivity;
import com.bravalia.hindicalender.pramotions.ExitPramotionDialog;
import com.bravalia.hindicalender.pramotions.pramotion;
import com.bravalia.hindicalender.pramotions.promotion_class;
import com.bravalia.hindicalender.promotion.PromotionCallback;
import com.bravalia.hindicalender.promotion.PromotionFetchTask;
import com.bravalia.hindicalender.sections.AppConfig;
import com.bravalia.hindicalender.sections.MoreApp;
import com.bravalia.hindicalender.settings.SettingsActivity;
import com.bravalia.hindicalender.weather.WeatherActivity;
import com.urdu.besturducalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements View.OnClickListener,
        NavigationView.OnNavigationItemSelectedListener, FullAdListener, PromotionCallback, ExitPramotionDialog.failBack {

    /**
     * Tracks qualifying resumes for the timed promotion: it stays false until the first resume
     * that is online with an invalid promotion date, so that resume only arms it and later
     * qualifying resumes show the promotion.
     */
    private boolean resumedOnce = false;
    /**
     * Opened in init from the private "ah_firebase" file and passed to Utils.exitDialgue when the
     * exit promotion fails.
     */
    private SharedPreferences prefs;
    Calendar calendar;
    Analytics analytics;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    View navHeader;
    TextView navTitle;
    TextView navDescription;
    Button navInstallButton, removeAdButton, removeHoroAdButton;
    ImageView navImage;

    /**
     * Shared AppConfig singleton; parseMoreApps refills its moreApps list, applyAdsConfig stores
     * the ad flags in it, and the exit fallback reads moreApps.
     */
    public AppConfig appConfig;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context through LocaleHelper before the activity attaches it, so
        // resources loaded by this screen come from the returned context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    /**
     * Must run after setContentView, since every lookup here searches the inflated home_activity
     * layout; it also creates calendar, which updateDateViews reads afterwards.
     */
    private void init() {
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        navHeader = navigationView.getHeaderView(0);
        // The drawer header stays hidden until a menu promotion is found, so an offline start or a
        // failed fetch never shows empty header fields.
        navHeader.setVisibility(View.GONE);
        navTitle = navHeader.findViewById(R.id.tv_name);
        navDescription = navHeader.findViewById(R.id.tv_des);
        navInstallButton = navHeader.findViewById(R.id.bt_install);
        removeAdButton = navHeader.findViewById(R.id.bt_removeAD);
        removeAdButton.setOnClickListener(this);
        removeHoroAdButton = navHeader.findViewById(R.id.bt_removeHoroAD);
        removeHoroAdButton.setOnClickListener(this);
        navImage = navHeader.findViewById(R.id.iv_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toggle binds the toolbar to the drawer; its navigation click listener opens the
        // drawer at the start edge.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        navigationView.setNavigationItemSelectedListener(this);
        analytics = new Analytics(this);
        calendar = Calendar.getInstance();

        prefs = getSharedPreferences("ah_firebase", MODE_PRIVATE);
        appConfig = AppConfig.getInstance();

        Window window = this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        //Calendar btn
        ImageView calender = findViewById(R.id.calendar);
        calender.setOnClickListener(this);
        calender.setImageDrawable(Utils.setImageButtonState(this, R.drawable.calendar, R.drawable.calendarp, R.drawable.calendarp));


        //Holiday
        ImageView holiday = findViewById(R.id.holidays);
        holiday.setOnClickListener(this);
        holiday.setImageDrawable(Utils.setImageButtonState(this, R.drawable.holiday, R.drawable.holidayp, R.drawable.holidayp));

        //shubhMuhurth
        ImageView shubhMuhurth = findViewById(R.id.shubhmuhurth);
        shubhMuhurth.setOnClickListener(this);
        shubhMuhurth.setImageDrawable(Utils.setImageButtonState(this, R.drawable.shubhmuhurth, R.drawable.shubhmuhurthp, R.drawable.shubhmuhurthp));

        //compass
        ImageView compass = findViewById(R.id.iv_compass);
        compass.setOnClickListener(this);
        compass.setImageDrawable(Utils.setImageButtonState(this, R.drawable.compas, R.drawable.compasp, R.drawable.compasp));

        //counter
        ImageView counter = findViewById(R.id.iv_counter);
        counter.setOnClickListener(this);
        counter.setImageDrawable(Utils.setImageButtonState(this, R.drawable.counter, R.drawable.counterp, R.drawable.counterp));

        //daily
        ImageView daily = findViewById(R.id.dailyStatus);

        daily.setImageDrawable(Utils.setImageButtonState(this, R.drawable.dailystatus,
                R.drawable.statuspressed, R.drawable.statuspressed));


        // The daily image gets no click listener of its own; taps are taken by the surrounding
        // layout, which onClick matches by ly_dailyt_status.
        LinearLayout lyDaily = findViewById(R.id.ly_dailyt_status);
        lyDaily.setOnClickListener(this);

        LinearLayout lyWeather = findViewById(R.id.ly_weather);
        lyWeather.setOnClickListener(this);

        //horoscope
        TextView horoScope = findViewById(R.id.live_horoscope);
        horoScope.setOnClickListener(this);
        horoScope.setBackground(Utils.setImageButtonState(this, R.drawable.horoscope_button_bg, R.drawable.square_app_click, R.drawable.square_app_click));


        //share
        TextView share = findViewById(R.id.share);
        share.setOnClickListener(this);


        //rate
        TextView rate = findViewById(R.id.rate);
        rate.setOnClickListener(this);

        //menu
        View menu = findViewById(R.id.iv_menu);
        menu.setOnClickListener(this);

    }

    /**
     * Starts the background task only when a network is present and Utils.SERVER_UPDATE is false;
     * otherwise nothing is fetched on this launch.
     */
    private void fetchAirtelData() {
        if (NetworkDetector.isNetworkAvailable(this) && !Utils.SERVER_UPDATE) {
            new GetAirtelData(HomeActivity.this).execute();
        }
    }

    /**
     * Screen-launching branches only set intent and fall through to the single startActivity at
     * the end; branches that act directly (remove-ad screens, share, rate, menu) return early so
     * that call is skipped. The FRAGMENT extras 0, 1 and 3 are passed unchanged to their target
     * screens.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v.getId() == R.id.calendar) {
            analytics.logClick(R.id.calendar, "Calendar");
            intent = new Intent(HomeActivity.this, MainActivity.class);
            intent.putExtra("FRAGMENT", 0);
        } else if (v.getId() == R.id.holidays) {
            analytics.logClick(R.id.holidays, "Holiday");
            intent = new Intent(HomeActivity.this, HolidayActivity.class);
            intent.putExtra("FRAGMENT", 1);
        } else if (v.getId() == R.id.shubhmuhurth) {
            analytics.logClick(R.id.shubhmuhurth, "Muhurath");
            intent = new Intent(HomeActivity.this, FastingActivity.class);
            intent.putExtra("FRAGMENT", 3);
        } else if (v.getId() == R.id.ly_dailyt_status) {
            intent = new Intent(HomeActivity.this, CategoryListActivity.class);
        } else if (v.getId() == R.id.ly_weather) {
            intent = new Intent(HomeActivity.this, WeatherActivity.class);
        } else if (v.getId() == R.id.iv_compass) {
            intent = new Intent(HomeActivity.this, CompassActivity.class);
        } else if (v.getId() == R.id.iv_counter) {
            intent = new Intent(HomeActivity.this, CounterActivity.class);
        } else if (v.getId() == R.id.live_horoscope) {
            intent = new Intent(HomeActivity.this, HoroscopeTabActivity.class);
        } else if (v.getId() == R.id.bt_removeHoroAD) {
            analytics.logClick(R.id.bt_removeHoroAD, "menu_horo_ADSremove");
            intent = new Intent(HomeActivity.this, HoroAdFreeActivity.class);

            // Starts the purchase screen and closes the drawer, because this button lives in the
            // drawer header.
            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        } else if (v.getId() == R.id.bt_removeAD) {
            analytics.logClick(R.id.bt_removeAD, "menu_ADSremove");
            intent = new Intent(HomeActivity.this, RemoveAdsActivity.class);

            startActivity(intent);
            drawerLayout.closeDrawer(Gravity.LEFT);
            return;
        } else if (v.getId() == R.id.share) {
            analytics.logClick(R.id.share, "Share");
            Utils.shareApp(HomeActivity.this);
            return;
        } else if (v.getId() == R.id.rate) {
            analytics.logClick(R.id.rate, "Rate");
            Utils.rateLauncher(HomeActivity.this);
            return;
        } else {
            // The menu icon opens the drawer; any unknown id falls into the same return, so intent
            // is never null when the final startActivity runs.
            if (v.getId() == R.id.iv_menu) {
                drawerLayout.openDrawer(Gravity.START);
            }
            return;
        }

        startActivity(intent);
    }

    /**
     * The null check covers a call before init has looked the buttons up. Full ad-free hides both
     * buttons, horoscope-only ad-free hides just the general one, and no purchase shows both
     * before the final line runs.
     */
    public void updateRemoveAdButtons() {
        if (removeAdButton != null && removeHoroAdButton != null) {
            if (AdPrefs.getInstance(this).isAdFree()) {
                removeAdButton.setVisibility(View.GONE);
                removeHoroAdButton.setVisibility(View.GONE);
            } else if (AdPrefs.getInstance(this).isHoroAdFree()) {
                removeAdButton.setVisibility(View.GONE);
            } else {
                removeAdButton.setVisibility(View.VISIBLE);
                removeHoroAdButton.setVisibility(View.VISIBLE);
            }

            // the horoscope ad-free button always ends up hidden
            removeHoroAdButton.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        UpdateBannerAd();
        // the promotion is shown from the second resume on
        if (Utils.isOnline(HomeActivity.this) && !PreferenceUtills.getInstance(this).IsValidPramotionDate()) {
            if (resumedOnce) {
                new pramotion(this);
            } else {
                resumedOnce = true;
            }

        }
        // Fetched on every resume, so the drawer header follows the latest server list and the
        // apps now installed; the answer arrives in onSuccessRead or onFailRead.
        fetchMenuPromotion();


        // Rechecked here so that returning from a purchase screen hides buttons for products just
        // bought.
        updateRemoveAdButtons();
    }

    /**
     * Uses the calendar captured in init, so the labels show the date of onCreate rather than of
     * each resume. The formats follow the default locale: day 5 of a month gives "05" from dd,
     * while MMMM and EEEE give the full month and weekday names.
     */
    private void updateDateViews() {
        SimpleDateFormat day = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("MMMM");
        SimpleDateFormat week = new SimpleDateFormat("EEEE");

        String date = day.format(calendar.getTime());
        String monthName = month.format(calendar.getTime());
        String weekName = week.format(calendar.getTime());

        TextView date_tv = findViewById(R.id.date);
        date_tv.setText(date);

        // Both fonts are loaded from the app assets on every call; a missing asset file makes
        // createFromAsset throw.
        Typeface bold = Typeface.createFromAsset(this.getAssets(),
                "lato_bold.ttf");
        Typeface medium = Typeface.createFromAsset(this.getAssets(),
                "lato_medium.ttf");

        //date title
        date_tv.setTypeface(bold);

        //app name
        TextView title = findViewById(R.id.app_name);
        title.setTypeface(medium);

        ((TextView) findViewById(R.id.calendar_text)).setTypeface(medium);
        ((TextView) findViewById(R.id.holidays_text)).setTypeface(medium);
        ((TextView) findViewById(R.id.shubhmuhurth_text)).setTypeface(medium);

        TextView monthNameTv = findViewById(R.id.monthName);
        TextView weekNameTv = findViewById(R.id.weekname);

        date_tv.setTypeface(bold);
        monthNameTv.setTypeface(medium);
        weekNameTv.setTypeface(medium);

        monthNameTv.setText(monthName);
        weekNameTv.setText(weekName);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the activity is not finished here; the ExitPramotionDialog
        // takes over and reports failure through OnExitPramotionFail.
        new ExitPramotionDialog(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        // init must follow setContentView and precede updateDateViews, which reads the calendar
        // init creates.
        init();

        updateDateViews();
        fetchAirtelData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells Glide's application-level request manager it is destroyed, which clears the
        // requests it tracks, including the header image loaded in showMenuPromotion.
        Glide.with(getApplicationContext()).onDestroy();
    }

    @Override
    public void full_Ad_loaded(boolean isLoaded) {

    }

    @Override
    public void full_Ad_failed(String tag) {

        // A failure tagged "Google" is ignored; any other tag asks adSupportClass to show a full
        // ad for that tag with this activity as listener, so a further failure comes back here.
        if (!"Google".equals(tag))
            adSupportClass.showFullAd(this, tag, this);

    }

    /**
     * Reads only the first object of the adsConfig array. id and adsNetwork arrive as strings and
     * are parsed, so a non-numeric value throws NumberFormatException, and a missing key or empty
     * array throws JSONException before AppConfig is changed.
     */
    public void applyAdsConfig(JSONObject responce) throws JSONException {
        JSONObject obj = (JSONObject) responce.getJSONArray("adsConfig").get(0);
        int id = Integer.parseInt(obj.getString("id"));
        int mainAdNetwork = Integer.parseInt(obj.getString("adsNetwork"));
        boolean bannerEnabled = (obj.getBoolean("bannerEnabled"));
        boolean interstitialEnabled = (obj.getBoolean("interstitialEnabled"));
        boolean nativeEnabled = (obj.getBoolean("nativeEnabled"));
        boolean bbEnabled = obj.getBoolean("backbuttonEnabled");
        boolean timerAdEnabled = obj.getBoolean("timerAdEnabled");
        boolean offerAdEnabled = obj.getBoolean("offersAdEnabled");
        boolean homeAdEnabled = obj.getBoolean("homeAdEnabled");

        appConfig.setAdsConfig(id, mainAdNetwork, bannerEnabled, interstitialEnabled, nativeEnabled, bbEnabled,
                timerAdEnabled, offerAdEnabled, homeAdEnabled);
    }

    /**
     * Clears moreApps before refilling so repeated responses never duplicate entries. A bad entry
     * throws part way, leaving only the apps read before it. MoreApp takes url before name, the
     * reverse of the read order.
     */
    public void parseMoreApps(JSONObject response) throws JSONException {
        JSONArray jsonArray = response.getJSONArray("moreapps");
        int len = jsonArray.length();
        this.appConfig.moreApps.clear();

        for (int i = 0; i < len; i++) {
            JSONObject obj = jsonArray.getJSONObject(i);

            int id = Integer.parseInt(obj.getString("id"));
            String name = obj.getString("name");
            String url = obj.getString("url");
            String link = obj.getString("link");

            this.appConfig.moreApps.add(new MoreApp(id, url, name, link));
        }
    }

    @Override
    public void onSuccessRead(String result, String key) {

        Log.e("response in pramotion ", result);
        Gson gson = new Gson();
        promotion_class pramotion_object = null;
        try {
            JSONObject json = new JSONObject(result);
            if (key.equals(getString(R.string.key_menu_promotion))) {
                if (json.getBoolean("status")) {
                    JSONArray jsonArray = json.getJSONArray("menuPromotion_array");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object != null && json.length() > 0) {
                            pramotion_object = gson.fromJson(object.toString(), promotion_class.class);
                        }
                        if (pramotion_object != null) {   //pramotion object not null
                            if (!Utils.appInstalledOrNo(pramotion_object.getAppPackage(), this)) {
                                showMenuPromotion(pramotion_object);
                                break;     // found first which is not installed

                            }else {
                                //if last index and already installed do not show promotion

                                if(i == jsonArray.length() - 1){
                                    navHeader.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            navHeader.setVisibility(View.GONE);
                        }
                    }

                } else {
                    //hide pramotion view
                    // A false status hides the header without reading the array.
                    navHeader.setVisibility(View.GONE);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("errpr in exit pramotion", "in");

        }
    }

    @Override
    public void onFailRead(String key, String code) {
        // Only the menu promotion key is handled; a failed fetch hides the drawer header so
        // content from an earlier success is not left showing.
        if (key.equals(getString(R.string.key_menu_promotion))) {
            navHeader.setVisibility(View.GONE);

        }
    }


    /**
     * Hands the URL to whichever activity handles ACTION_VIEW for it; FLAG_ACTIVITY_NEW_TASK
     * starts the target in its own task.
     */
    private void openUrl(String url) {
        Uri uriUrl = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Runs only when online; the result arrives asynchronously under key_menu_promotion, which
     * onSuccessRead and onFailRead compare against.
     */
    private void fetchMenuPromotion() {     //menuPromotion

        if (Utils.isOnline(this)) {
            new PromotionFetchTask(this, getString(R.string.menu_pramotion_url), getString(R.string.key_menu_promotion), this).execute();
        }

    }

    /**
     * A null promotion hides the header. Each call replaces the install button listener, so a tap
     * always opens the app URL of the promotion last shown, closing the drawer first. The image
     * loads through the application context, whose request manager onDestroy clears.
     */
    private void showMenuPromotion(promotion_class promtion) {
        if (promtion != null) {
            navHeader.setVisibility(View.VISIBLE);
            navTitle.setText(promtion.getTitle());
            navDescription.setText(promtion.getDesc());
            navInstallButton.setText(promtion.getAction());
            Glide.with(getApplicationContext()).load(promtion.getUrl_image()).into(navImage);

            navInstallButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    analytics.logClick(1, "menu_install");
                    drawerLayout.closeDrawer(GravityCompat.START);
                    openUrl(promtion.getUrl_app());
                }
            });
        } else
            navHeader.setVisibility(View.GONE);

    }

    /**
     * Billing errors here are only shown as short toasts; no state changes.
     */
    @Override
    public void onBillingServiceDisconnected(String billingError_msg) {
        ToastUtils.showShortToast(this, billingError_msg);

    }

    @Override
    public void BillingError(String product_sku, String billingError_msg) {
        ToastUtils.showShortToast(this, billingError_msg);
    }

    @Override
    public void OnExitPramotionFail() {
        // Fallback when the exit promotion cannot be shown: passes the prefs opened in init and
        // the more-apps list from appConfig to Utils.exitDialgue.
        Utils.exitDialgue(this, prefs, appConfig.moreApps);
    }


    @Override
    public void onTrimMemory(int level) {

        super.onTrimMemory(level);
    }

    /**
     * Every branch ends by closing the drawer and returning true, so the tapped item counts as
     * handled. Share logs an analytics click before sharing; rate does not.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = null;
        int menu_id = item.getItemId();
        if (menu_id == R.id.nav_share) {
            analytics.logClick(menu_id, "menu_share");
            Utils.shareApp(HomeActivity.this);
        } else if (menu_id == R.id.nav_rate) {
            Utils.rateLauncher(HomeActivity.this);
        } else if (menu_id == R.id.nav_more) {
            analytics.logClick(menu_id, "menu_more");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
            startActivity(intent);
        } else if (menu_id == R.id.nav_setting) {
            analytics.logClick(menu_id, "menu_settings");
            intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (menu_id == R.id.nav_contactUs) {
            analytics.logClick(menu_id, "menu_contactus");
            // Builds a send intent with recipient, subject, empty body and a CC address, limits it
            // to one mail package, and wraps it in a chooser titled Send mail.
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
            email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mailSub));
            email.putExtra(Intent.EXTRA_TEXT, "");
            email.putExtra(Intent.EXTRA_CC, new String[]{"cc@contact.example"});
            email.setType("text/html");
            email.setPackage("com.google.android.gm");
            intent = Intent.createChooser(email, "Send mail");
            startActivity(intent);
        } else if (menu_id == R.id.weather) {

            // A valid weather date opens the weather screen even offline; otherwise the screen
            // needs a connection, and offline users get the no-net toast instead.
            if (PreferenceUtills.getInstance(CalendarApplication.getInstance()).IsValidWeatherDate()) {
                intent = new Intent(this, WeatherActivity.class);
                startActivity(intent);
            } else if (!Utils.isOnline(HomeActivity.this)) {
                Toast.makeText(getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            } else {
                intent = new Intent(this, WeatherActivity.class);
                startActivity(intent);
            }

        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
