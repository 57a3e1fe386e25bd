/*
 * Displays one sign's horoscope passed in by the intent: the sign's name and icon, picked by the
 * "Rasi" index, the "content" text, and today's date. A share control sends the sign and
 * prediction as plain text to one messaging app and shows a toast when that fails.
 */
package com.bravalia.hindicalender;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bravalia.hindicalender.Utils.BaseActivity;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class TodayRasiActivity extends BaseActivity {
    private TextView rasiName, rasiDate, predictionText;
    private ImageView rasiIcon;

    /**
     * Twelve icons in sign order. The "Rasi" extra indexes both this array and the rashi string
     * array, so it must lie between 0 and 11.
     */
    private final int[] signDrawables = {
            R.drawable.sign_one, R.drawable.sign_two, R.drawable.sign_three, R.drawable.sign_four,
            R.drawable.sign_five, R.drawable.sign_six, R.drawable.sign_seven, R.drawable.sign_eight,
            R.drawable.sign_nine, R.drawable.sign_ten, R.drawable.sign_eleven, R.drawable.sign_twelve};

    private void init() {
        this.rasiName = findViewById(R.id.rasi_name);
        this.rasiIcon = findViewById(R.id.rasi_icon);
        this.rasiDate = findViewById(R.id.rasi_date);
        this.predictionText = findViewById(R.id.tv_prediction);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_rasi);
        Utils.preventCapture(this);
        init();
        showRasi();
    }


    @Override
    public void BillingError(String s, String productId) {
    }


    @Override
    public void onBillingServiceDisconnected(String product) {

    }


    public void showRasi() {
        // A missing "Rasi" extra gives 0, the first sign; missing extras make requireNonNull throw
        // before any view is filled.
        int sign = getIntent().getIntExtra("Rasi", 0);
        Bundle bundle = getIntent().getExtras();
        Objects.requireNonNull(bundle);
        String content = bundle.getString("content");
        String[] rashi = getResources().getStringArray(R.array.rashi);

        rasiName.setText(rashi[sign]);
        rasiIcon.setImageDrawable(ContextCompat.getDrawable(this, signDrawables[sign]));
        predictionText.setText(content);
        // The date line reads like "07 <month name> <weekday name>", with the names taken from the
        // device's default locale.
        SimpleDateFormat day = new SimpleDateFormat("dd");
        SimpleDateFormat month = new SimpleDateFormat("MMMM");
        SimpleDateFormat week = new SimpleDateFormat("EEEE");
        Calendar calendar = Calendar.getInstance();
        String date = day.format(calendar.getTime()), monthName = month.format(calendar.getTime()), weekName = week.format(calendar.getTime());
        rasiDate.setText(date + " " + monthName + " " + weekName);
        findViewById(R.id.ly_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareOnWhatsApp();
            }
        });
    }

    /**
     * The intent is limited to one package. ActivityNotFoundException gives a fixed message, any
     * other exception gives its own message, and both end in a toast; on success the method
     * returns before reaching the toast.
     */
    public void shareOnWhatsApp() {
        String message;
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = getResources().getString(R.string.rasi_share_content) + "\n\nRasi : " + this.rasiName.getText() + "\n\nPrediction : " + predictionText.getText();
            sharingIntent.setPackage("com.whatsapp");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
            return;
        } catch (ActivityNotFoundException e) {
            message = "WhatsApp not Installed";
        } catch (Exception e) {
            message = e.getLocalizedMessage();
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpdateBannerAd();
    }
}
