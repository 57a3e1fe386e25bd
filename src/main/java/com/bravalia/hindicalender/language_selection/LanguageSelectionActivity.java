/*
 * Decides at launch whether to ask for a language or go straight home. On first launch, or when
 * started with the status extra set to false, it shows the language dialog; otherwise it opens
 * HomeActivity at once. Choosing a language stores it through LocaleHelper and then opens home.
 * Opening home initialises the API client, clears the first-launch flag and finishes this
 * activity.
 */
package com.bravalia.hindicalender.language_selection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bravalia.hindicalender.ApiClient;
import com.bravalia.hindicalender.HomeActivity;
import com.bravalia.hindicalender.Utils.LocaleHelper;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.urdu.besturducalendar.R;

public class LanguageSelectionActivity extends AppCompatActivity implements LanguageSettingFragment.LanguageSelectionListener,PrivacyFragment.PrivacyListener {
    boolean statusExtra;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, since Android needs the theme in place before any views are
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        // The extra defaults to true when absent, so after the first launch only an explicit false
        // brings the dialog back.
        statusExtra = getIntent().getBooleanExtra("status",true);

        if (PreferenceUtills.getInstance(this).IsFirstLaunch() || !statusExtra) {
            showLanguageDialog();
        } else {
            openHome();
        }
    }

    private void openHome() {
        ApiClient.getInstance().init();

        Intent mIntent = new Intent(this, HomeActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With the flag cleared, later launches skip the dialog unless status is false.
        PreferenceUtills.getInstance(this).setIsFirstLaunch(false);
        startActivity(mIntent);
        finish();
    }


    public void changeLanguage(String language) {
        Log.e("lang", "changeLanguage");

        // The language is saved before home opens, so it is already stored when the next activity
        // starts.
        LocaleHelper.persist(this, language);
        openHome();
    }

    @Override
    public void onClose() {
        finish();
    }

    /**
     * Attaches the persisted locale to the base context.
     * @param newBase base context
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }


    public void showLanguageDialog() {
        FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
        androidx.fragment.app.DialogFragment dialogFragment = null;
        // A dialog left with the same tag is removed in the same transaction, so repeated calls
        // leave only one language dialog.
        androidx.fragment.app.Fragment frag = getSupportFragmentManager().findFragmentByTag("language_selection_dialog");
        if (frag != null)
            localFragmentTransaction.remove(frag);
        localFragmentTransaction.addToBackStack(null);

        dialogFragment = LanguageSettingFragment.newInstance(this);

        // Nothing is shown once the activity is finishing.
        if (!isFinishing())
            dialogFragment.show(localFragmentTransaction, "language_selection_dialog");
    }

    @Override
    public void onLanguageSelected(String key) {
        Log.e("lang", key);
        changeLanguage(key);
    }

    @Override
    public void onAccept() {
        openHome();
    }
}
