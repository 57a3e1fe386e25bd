/*
 * Shows LanguageItem entries as tappable cards and reports the chosen item's key to a listener.
 * Each bind sets the title, gives the row a new rounded, grey-bordered white background, and
 * attaches a click handler. The handler looks the item up by its bound position and passes on its
 * key. The adapter keeps the caller's list reference, so it reads whatever that list holds at bind
 * time.
 */
package com.bravalia.hindicalender.language_selection;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.urdu.besturducalendar.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    private final ArrayList<LanguageItem> languages;
    private final LanguageClickListener listener;

    public interface LanguageClickListener {
        void onLanguageClicked(String key);
    }

    public LanguageAdapter(ArrayList<LanguageItem> languages, LanguageClickListener languageClickListener) {
        this.languages = languages;
        this.listener = languageClickListener;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout rootLayout;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            rootLayout = itemView.findViewById(R.id.clRoot);
        }
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_language_selection, parent, false);
        return new LanguageViewHolder(view);
    }

    /**
     * Builds a fresh drawable on each call, so no two rows share one instance; corner radius 20
     * and stroke width 2 are pixel values.
     */
    private Drawable createItemBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20);
        drawable.setStroke(2, Color.GRAY);
        drawable.setColor(Color.WHITE);
        return drawable;
    }

    /**
     * The view argument is unused; the key is read from the list at the position captured when the
     * row was bound.
     */
    private void onItemClick(int position, View view) {
        listener.onLanguageClicked(languages.get(position).key);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.titleView.setText(item.title);
        holder.rootLayout.setBackground(createItemBackground());
        // The lambda captures this bind's position, so rows must be rebound whenever the order of
        // the list changes.
        holder.rootLayout.setOnClickListener((view) -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
