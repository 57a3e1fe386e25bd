/*
 * Builds the language list once in onCreate from the map of available languages. It shows the list
 * as a two-column grid in a dialog that neither the back button nor an outside tap can close. Each
 * map entry becomes an item whose key is the map value and whose title is that value's translation
 * from Constants. English is moved to the front. A tap forwards the key to the listener, if one
 * was given, and then dismisses the dialog.
 */
package com.bravalia.hindicalender.language_selection;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.Utils.Constants;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class LanguageSettingFragment extends androidx.fragment.app.DialogFragment implements LanguageAdapter.LanguageClickListener {


    private final ArrayList<LanguageItem> languages = new ArrayList<>();
    private LanguageSelectionListener listener;


    /**
     * Empty constructor for recreation by the framework; a dialog built this way has a null
     * listener, so clicks only run dismiss().
     */
    public LanguageSettingFragment() {
    }

    public interface LanguageSelectionListener {
        void onLanguageSelected(String key);
    }

    public LanguageSettingFragment(LanguageSelectionListener listener) {
        this.listener = listener;
    }

    private void setupRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.rv_language_selection);
        // This span count must match the one given to GridSpacingItemDecoration below, because the
        // decoration computes columns from its own count.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        recyclerView.setAdapter(new LanguageAdapter(languages, this));
    }

    public static LanguageSettingFragment newInstance(LanguageSelectionListener listener) {
        return new LanguageSettingFragment(listener);
    }

    @Override
    public void onLanguageClicked(String key) {
        if (listener != null) {
            listener.onLanguageSelected(key);
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.fragment_dialog_language_selection, null);
        // Together with setCanceledOnTouchOutside(false), this leaves tapping a language as the
        // only way to close the dialog.
        Dialog dialog = new Dialog(getActivity()) {
            @Override
            public void onBackPressed() {
                // Back press is ignored
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        setupRecyclerView(view);
        // requireNonNull fails at once if the dialog has no window; the window spans the full
        // width and wraps its height.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HashMap<String, String> allAvailableLanguage = Utils.getAllAvailableLanguage();
        LanguageItem englishItem = null;
        // HashMap iteration order is undefined, so the order of the languages other than English
        // can vary.
        for (String key : allAvailableLanguage.keySet()) {
            LanguageItem languageItem = new LanguageItem();
            languageItem.setName(key);
            languageItem.setKey(allAvailableLanguage.get(key));
            languageItem.setTitle(Constants.I_LANGUAGE_TRASNLATION.get(allAvailableLanguage.get(key)));

            if (key.equalsIgnoreCase("english")) {
                englishItem = languageItem;
            } else {
                languages.add(languageItem);
            }
        }
        // Inserting at index 0 after the loop puts English ahead of every other language.
        languages.add(0, englishItem);
    }
}
