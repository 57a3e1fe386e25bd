/*
 * Shows the strings from a PostTags list as tappable text items. A tap passes the tag string to
 * the TagClickListener given to the constructor. The adapter hands that listener to each holder
 * when the holder is created. Tags are taken only in the constructor, so showing a new list needs
 * a new adapter, which is what PostAdapter does on each bind.
 */
package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalender.dailyshare.data.model.response.PostTags;
import com.urdu.besturducalendar.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagViewHolder> {
    /**
     * This is null when the PostTags is null or its list is null, and then the item count is zero.
     */
    private ArrayList<String> tags;
    private TagClickListener listener;


    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Nothing is bound when there is no list.
        if (tags != null && tags.size() >= position) {
            holder.bindTag(tags.get(position));
        }

    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.tag_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater\n         \u2026                   false)");
        // Each holder keeps the adapter's listener. The holder's constructor rejects a null
        // listener.
        return new TagViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return tags != null ? tags.size() : 0;
    }

    public static final class TagViewHolder extends RecyclerView.ViewHolder {

        private TextView tagText;
        private TagClickListener listener;

        public TagViewHolder(View itemView,
                             TagClickListener tagClickListner) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(tagClickListner, "tagClickListner");

            View findViewById = itemView.findViewById(R.id.tv_tag);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_tag)");
            this.tagText = (TextView) findViewById;


            listener = tagClickListner;
        }

        /**
         * The click listener is replaced on every bind so that it captures this tag. Taps on a
         * null tag are ignored.
         */
        public final void bindTag(String tag) {
            this.tagText.setText(tag);
            this.tagText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    if (tag != null) {
                        TagClickListener listener = TagViewHolder.this.listener;
                        if (listener != null) {
                            listener.onTagClick(tag);
                        }
                    }
                }
            });
        }

    }

    /**
     * The listener is stored before the null check, but the check still throws before the
     * constructor returns.
     */
    public TagAdapter(PostTags tags, TagClickListener tagClickListner) {
        super();
        this.listener = tagClickListner;
        Intrinsics.checkNotNullParameter(tagClickListner, "tagClickListner");
        this.tags = tags != null ? tags.getList() : null;
    }

    public interface TagClickListener {
        void onTagClick(String tag);
    }
}
