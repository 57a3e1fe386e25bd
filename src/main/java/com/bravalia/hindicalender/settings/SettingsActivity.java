/*
 * Shows the notification and horoscope settings stored in PreferenceUtills, and opens the
 * zodiac-sign and language screens. onCreate sets each switch from its stored flag and wires click
 * handlers that write to preferences directly. onResume reads the same preferences again, so
 * values changed on the horoscope or language screens show once the user comes back. Both methods
 * build the zodiac label the same way: a stored index below 12 picks an entry of the rashi array,
 * and any other stored value shows "None".
 */
package com.bravalia.hindicalender.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.hindicalender.HoroscopeTabActivity;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.language_selection.LanguageSelectionActivity;
import com.urdu.besturducalendar.R;

public class SettingsActivity extends AppCompatActivity {
    Switch  festivalSwitch, horoSwitch;
    TextView rashiText, languageText;
    String[] rashiNames;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper before anything else uses it, so the
        // resources loaded in onCreate, such as the rashi array, come from the context
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        rashiNames = getResources().getStringArray(R.array.rashi);
        String rashi;
        // Example: a stored index of 3 shows the fourth rashi name, while 20, the value the
        // horoscope switch handler checks for, shows "None".
        if (PreferenceUtills.getInstance(SettingsActivity.this).getUserZodaicSign() < 12) {
            rashi = rashiNames[PreferenceUtills.getInstance(SettingsActivity.this).getUserZodaicSign()];
        }
        else {
            rashi = "None";
        }
        festivalSwitch = findViewById(R.id.switch_festival);
        festivalSwitch.setChecked(PreferenceUtills.getInstance(SettingsActivity.this).IsNatification());

        horoSwitch = findViewById(R.id.switch_horo);
        horoSwitch.setChecked(PreferenceUtills.getInstance(SettingsActivity.this).IsHoroNatification());

        festivalSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the stored flag by negating it rather than reading the switch's checked
                // state; onCreate and onResume seed the switch from this same flag, so both move
                // together.
                PreferenceUtills.getInstance(getApplicationContext()).setNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsNatification());
            }
        });

        horoSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 20: no zodiac sign selected yet, so ask for one first
                if (!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification() && PreferenceUtills.getInstance(getApplicationContext()).getUserZodaicSign() == 20) {
                    // This branch leaves the flag unchanged even though the click has already
                    // flipped the switch on screen; onResume resets the switch from the stored
                    // flag when the user returns.
                    startActivity(new Intent(SettingsActivity.this, HoroscopeTabActivity.class).putExtra("type", "change"));
                } else {
                    PreferenceUtills.getInstance(getApplicationContext()).setHoroNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification());
                }
            }
        });
        rashiText = findViewById(R.id.tv_changeRashi);
        languageText = findViewById(R.id.tv_changeLanguage);

        rashiText.setText(getString(R.string.set_rashi) + " ( " + rashi + " )");
        rashiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same screen, with type "change", that the horoscope switch opens when
                // no sign is set; onResume then shows the newly stored sign.
                startActivity(new Intent(SettingsActivity.this, HoroscopeTabActivity.class).putExtra("type", "change"));
            }
        });
        languageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingsActivity.this, LanguageSelectionActivity.class).putExtra("status", false));
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        String rashi;
        // Repeats the lookup from onCreate because the sign may have been changed on the screen
        // opened from rashiText.
        if (PreferenceUtills.getInstance(SettingsActivity.this).getUserZodaicSign() < 12) {
            rashi = rashiNames[PreferenceUtills.getInstance(SettingsActivity.this).getUserZodaicSign()];
        }
        else {
            rashi = "None";
        }
        festivalSwitch.setChecked(PreferenceUtills.getInstance(SettingsActivity.this).IsNatification());
        horoSwitch.setChecked(PreferenceUtills.getInstance(SettingsActivity.this).IsHoroNatification());
        rashiText.setText(getString(R.string.set_rashi) + " ( " + rashi + " )");

    }
}
