/*
 * Shows a tally counter whose value survives restarts. onCreate reads the count from preferences,
 * and every change made in onClick goes through updateCountView, which both refreshes the text and
 * writes the value back. The increment, decrement and reset buttons change the count, save writes
 * it again with a toast, and back closes the screen; an ad is requested on each resume.
 */
package com.bravalia.hindicalender.counter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravalia.hindicalender.FullAdCallback;
import com.bravalia.hindicalender.Utils.Constants;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.ads.AdManager;
import com.bravalia.hindicalender.ads.FullAdListener;
import com.bravalia.hindicalender.databinding.ButtonBarBinding;
import com.urdu.besturducalendar.R;

public class CounterActivity extends AppCompatActivity implements FullAdCallback, FullAdListener {

    ButtonBarBinding binding;
    int count = 0;

    AdManager adLoader;
    @Override
    protected void attachBaseContext(Context context) {
        // The context is replaced by what LocaleHelper.onAttach returns before it becomes the
        // base, so this activity's resource lookups use that context.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    /**
     * Keeps the shown text and the stored preference in step; callers change count first, then
     * call this.
     */
    private void updateCountView() {
        binding.countText.setText(String.valueOf(count));
        PreferenceUtills.getInstance(this).setIntPreference(Constants.count, count);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_inc) {
            count++;
        } else if (v.getId() == R.id.bt_dec) {
            // The count never goes below zero: at 0 a decrement returns before anything is shown
            // or saved.
            if (count <= 0) return;
            count--;
        } else if (v.getId() == R.id.bt_reset) {
            // Resetting an already-zero count returns early, so nothing is rewritten.
            if (count <= 0) return;
            count = 0;
        } else if (v.getId() == R.id.bt_save) {
            PreferenceUtills.getInstance(CounterActivity.this).setIntPreference(Constants.count, count);
            Toast.makeText(getApplicationContext(), this.getString(R.string.save_succ),
                    Toast.LENGTH_LONG).show();
            return;
        } else if (v.getId() == R.id.iv_back) {
            finish();
            return;
        } else {
            return;
        }
        updateCountView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_counter);
        binding.setItem(this);
        // The stored value is loaded before the first updateCountView, which would otherwise save
        // 0 over it.
        count =
                PreferenceUtills.getInstance(this).getIntPreference(Constants.count);

        updateCountView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        AdManager adLoader = new AdManager(this);
        adLoader.showAds();

    }

    @Override
    public void full_Ad_loaded(boolean isloaded) {
    }

    @Override
    public void full_Ad_failed(String ad_source) {
        if (adLoader != null) {
            if (!"Google".equals(ad_source)) {
                adLoader.showFullAd(CounterActivity.this, ad_source, CounterActivity.this);
            }
        }
    }
}
