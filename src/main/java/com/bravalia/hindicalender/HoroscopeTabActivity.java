/*
 * Shows twelve sign tiles. Once a tile is chosen, the screen fetches an XML horoscope feed and
 * opens that sign's entry in TodayRasiActivity. The intent's "type" extra picks the daily, monthly
 * or yearly feed URL in onCreate, while "change" only stores the chosen sign and closes the
 * screen. A tap runs onClick, then saveSignAndOpen, then loadHoroscope, with an optional confirm
 * dialog that can save the sign first. Opened without a type, the screen uses the daily feed and
 * loads the stored sign at once when that stored value is not 20.
 */
package com.bravalia.hindicalender;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.xml.feed.XmlCallback;
import com.xml.feed.XmlEntry;
import com.xml.feed.XmlLoader;
import com.bravalia.hindicalender.Utils.Analytics;
import com.bravalia.hindicalender.Utils.BaseActivity;
import com.bravalia.hindicalender.Utils.Constants;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

import java.util.List;

public class HoroscopeTabActivity extends BaseActivity implements android.view.View.OnClickListener {
    /**
     * Set in onCreate from the intent, where null becomes "day", so the later string switches
     * never receive null.
     */
    String type;
    private String url = null;
    ProgressDialog progressDialog;
    Analytics analytics;
    /**
     * True only when the intent carried no type; in that case onCreate may load the stored sign
     * without any tap.
     */
    boolean defaultOpen = false;
    /**
     * Static, so the count is shared by every instance of this screen; loadHoroscope keeps it
     * within 1 to 3.
     */
    static int openCount;

    /**
     * Registers this activity as the click listener on all twelve sign tiles; onClick tells them
     * apart by view id.
     */
    private void init() {
        LinearLayout mithun = findViewById(R.id.mithun_layout);
        LinearLayout mesha = findViewById(R.id.mesh_layout);
        LinearLayout vrishabha = findViewById(R.id.rishabh_layout);
        LinearLayout karkataka = findViewById(R.id.kark_layout);
        LinearLayout simha = findViewById(R.id.singh_layout);
        LinearLayout kanya = findViewById(R.id.kanya_layout);
        LinearLayout thula = findViewById(R.id.tula_layout);
        LinearLayout vrishchika = findViewById(R.id.viruchik_layout);
        LinearLayout dhanu = findViewById(R.id.dhanu_layout);
        LinearLayout makar = findViewById(R.id.makar_layout);
        LinearLayout kumbha = findViewById(R.id.kumbh_layout);
        LinearLayout meena = findViewById(R.id.meen_layout);


        mithun.setOnClickListener(this);
        mesha.setOnClickListener(this);
        vrishabha.setOnClickListener(this);
        karkataka.setOnClickListener(this);
        simha.setOnClickListener(this);
        kanya.setOnClickListener(this);
        thula.setOnClickListener(this);
        vrishchika.setOnClickListener(this);
        dhanu.setOnClickListener(this);
        makar.setOnClickListener(this);
        kumbha.setOnClickListener(this);
        meena.setOnClickListener(this);
    }


    /**
     * In "change" mode the sign is saved, the horoscope notification flag is set and the screen
     * finishes without loading anything. Otherwise the confirm dialog appears only when the stored
     * sign is 20 and the dialog preference is on. Both buttons load the horoscope, but only Yes
     * saves the sign first.
     */
    private void saveSignAndOpen(int selectedSign, String rasi) {
        if (type.equals("change")) {
            PreferenceUtills.getInstance(this).setUserZodaicSign(selectedSign);
            PreferenceUtills.getInstance(this).setHoroNotofication(true);
            Toast.makeText(getApplicationContext(), getString(R.string.rashi_change_success), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (PreferenceUtills.getInstance(this).getUserZodaicSign() == 20 && PreferenceUtills.getInstance(this).IsZodacDailog()) {
            AlertDialog.Builder zodaicAlert = new AlertDialog.Builder(this);
            zodaicAlert.setTitle(getString(R.string.zodaic_title));
            zodaicAlert.setMessage(getString(R.string.zodaic_desc) + rasi + " ? ");
            View view = getLayoutInflater().inflate(R.layout.rashi_save_dailog_layout, null);
            CheckBox checkBox = view.findViewById(R.id.checkbox_rashi);
            // Ticking the box turns the dialog preference off, so later taps skip the dialog;
            // unticking turns it back on.
            checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> PreferenceUtills.getInstance(getApplicationContext()).setZodacDailog(!isChecked));
            zodaicAlert.setView(view);
            zodaicAlert.setPositiveButton(getString(R.string.lbl_yes), (dialog, which) -> {
                dialog.dismiss();
                PreferenceUtills.getInstance(HoroscopeTabActivity.this).setUserZodaicSign(selectedSign);
                PreferenceUtills.getInstance(HoroscopeTabActivity.this).setHoroNotofication(true);
                loadHoroscope(selectedSign);
            });
            zodaicAlert.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
                loadHoroscope(selectedSign);
            });
            zodaicAlert.show();
        } else {
            loadHoroscope(selectedSign);
        }

    }

    /**
     * Each call creates a new dialog and stores it in the field; the feed callbacks dismiss
     * whichever dialog the field holds when they run.
     */
    private void showProgress() {
        progressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Please wait ...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * Logs the tap under the current type and advances the shared counter. It then either fetches
     * the feed and opens TodayRasiActivity with the sign, the count and the entry's content, or
     * shows the offline popup.
     */
    private void loadHoroscope(int selectedSign) {
        switch (type) {
            case "day":
                analytics.logClick(0, "Daily_Rasi");
                break;
            case "month":
                analytics.logClick(1, "Monthly_Rasi");
                break;
            case "year":
                analytics.logClick(2, "yearly_Rasi");
                break;
        }

        // Cycles the counter 1, 2, 3, 1 and so on. When openCount is 3 it is reset to 0 and then
        // incremented to 1 before it is sent as "count".
        if (openCount >= 3) {
            openCount = 0;
        }
        openCount++;

        if (Utils.isOnline(this)) {
            // The dialog cannot be cancelled by the user, so it stays up until onSuccess or
            // onError dismisses it.
            showProgress();
            XmlLoader loader = new XmlLoader();
            loader.load(new XmlCallback() {
                @Override
                public void onError(Exception e) {
                    progressDialog.dismiss();
                    Log.e("error", e.getLocalizedMessage());
                    Toast.makeText(getApplicationContext(), e.getLocalizedMessage() + "in", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(List<XmlEntry> feed) {
                    Intent i = new Intent(getApplicationContext(), TodayRasiActivity.class);
                    i.putExtra("Rasi", selectedSign);
                    i.putExtra("count", openCount);
                    // The sign value is used as the feed index, so the feed needs an entry at that
                    // position; for example, sign 4 reads the fifth entry.
                    i.putExtra("content", feed.get(selectedSign).getContent());
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    startActivity(i);
                }
            });
            // The URL comes from the switch on type in onCreate.
            loader.execute(url);
        } else {
            Utils.popupAlert(this);
        }
    }


    /**
     * Overrides of the billing callbacks; this screen does nothing when they are called.
     */
    @Override
    public void BillingError(String s, String productId) {

    }

    @Override
    public void onBillingServiceDisconnected(String product) {

    }

    @Override
    public void onClick(View v) {
        int selectedSign;
        String rashiName;
        // The names array follows the tile order below: index 0 goes with the Mesha tile and index
        // 11 with the Meena tile.
        String[] rashi = getResources().getStringArray(R.array.rashi);

        switch (v.getId()) {
            case R.id.mesh_layout:
                selectedSign = Constants.Rashi.Mesha.value();
                rashiName = rashi[0];
                break;
            case R.id.rishabh_layout:
                selectedSign = Constants.Rashi.Vrishabha.value();
                rashiName = rashi[1];
                break;
            case R.id.mithun_layout:
                selectedSign = Constants.Rashi.Mithuna.value();
                rashiName = rashi[2];
                break;
            case R.id.kark_layout:
                selectedSign = Constants.Rashi.Karkataka.value();
                rashiName = rashi[3];
                break;
            case R.id.singh_layout:
                selectedSign = Constants.Rashi.Simha.value();
                rashiName = rashi[4];
                break;
            case R.id.kanya_layout:
                selectedSign = Constants.Rashi.Kanya.value();
                rashiName = rashi[5];
                break;
            case R.id.tula_layout:
                selectedSign = Constants.Rashi.Thula.value();
                rashiName = rashi[6];
                break;
            case R.id.viruchik_layout:
                selectedSign = Constants.Rashi.Vrishchika.value();
                rashiName = rashi[7];
                break;
            case R.id.dhanu_layout:
                selectedSign = Constants.Rashi.Dhanu.value();
                rashiName = rashi[8];
                break;
            case R.id.makar_layout:
                selectedSign = Constants.Rashi.Makara.value();
                rashiName = rashi[9];
                break;
            case R.id.kumbh_layout:
                selectedSign = Constants.Rashi.Kumba.value();
                rashiName = rashi[10];
                break;
            case R.id.meen_layout:
                selectedSign = Constants.Rashi.Meena.value();
                rashiName = rashi[11];
                break;
            // Clicks from any other view end here, so selectedSign and rashiName are always set by
            // the time saveSignAndOpen runs.
            default:
                return;
        }

        saveSignAndOpen(selectedSign, rashiName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_tab);

        // init runs right after setContentView because findViewById needs the inflated layout.
        init();
        analytics = new Analytics(this);

        this.type = getIntent().getStringExtra("type");
        if (this.type == null) {
            this.type = "day";
            this.defaultOpen = true;
        }

        // Only these three types get a URL; for any other value, such as "change", url stays null.
        switch (this.type) {
            case "day": {
                this.url = getResources().getString(R.string.url_daily);
                break;
            }
            case "month": {
                this.url = getResources().getString(R.string.url_monthly);
                break;
            }
            case "year": {
                this.url = getResources().getString(R.string.url_yearly);
                break;
            }
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The automatic load happens only in the default daily mode and only when the stored sign
        // is not 20; when a type is passed in, the screen always waits for a tap.
        if (this.defaultOpen && PreferenceUtills.getInstance(this).getUserZodaicSign() != 20) {
            this.loadHoroscope(PreferenceUtills.getInstance(this).getUserZodaicSign());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpdateBannerAd();
    }
}
