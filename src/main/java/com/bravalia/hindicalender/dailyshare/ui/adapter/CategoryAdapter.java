/*
 * Shows a list of Data categories as rows, each with an image loaded by Glide with rounded corners
 * and a name. Tapping the image reports the row's bound Data to a CategoryClickListener. setItems
 * swaps in a whole list and redraws every row. The listener is passed to a holder only when that
 * holder is bound, so a listener set later reaches a row only once that row is bound again.
 */
package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.hindicalender.dailyshare.data.model.response.Data;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private ArrayList<Data> items;
    private CategoryClickListener clickListener;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // Nothing is bound when no list has been set.
        if (items != null && items.size() >= position) {
            holder.bind(items.get(position));
            holder.setClickListener(clickListener);
        }

    }


    /**
     * The list is kept by reference. Changes made to it afterwards show only after another notify.
     */
    public void setItems(ArrayList<Data> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(CategoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A missing list counts as empty, so the RecyclerView shows no rows.
        return items != null ? items.size() : 0;
    }


    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is read once per holder, in pixels, and used as the corner radius for every image
         * it loads.
         */
        private final int imageRadius;
        ImageView image;
        TextView name;
        /**
         * This holds the last category bound here, and the click handler reads it. A null bind
         * leaves the previous value in place.
         */
        Data data;
        private CategoryClickListener clickListener;


        public CategoryViewHolder(View itemView) {
            super(itemView);

            imageRadius = itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            image = itemView.findViewById(R.id.img_category);
            name = itemView.findViewById(R.id.txt_category);

            // The handler is registered once per holder. It reads data and clickListener when the
            // tap happens, so rebinding is enough to redirect it.
            image.setOnClickListener(this::onImageClick);
        }

        private void onImageClick(View view) {
            clickListener.onItemClick(view, data);
        }

        public void bind(Data category) {
            if (category != null) {
                data = category;
                // With no image URL or name, a recycled view is cleared of the previous row's.
                if (category.getImage() != null) {
                    // clearOnDetach releases the request when the view leaves the window.
                    com.bumptech.glide.Glide.with(CalendarApplication.getContext()).load(category.getImage()).transform(new RoundedCorners(imageRadius)).into(image).clearOnDetach();
                } else {
                    com.bumptech.glide.Glide.with(CalendarApplication.getContext()).clear(image);
                }
                if (!TextUtils.isEmpty(category.getName())) {
                    name.setText(category.getName());
                } else {
                    name.setText(null);
                }
            }

        }

        public void setClickListener(CategoryClickListener clickListener) {
            this.clickListener = clickListener;
        }
    }

    /**
     * This receives the tapped image view and the category bound to that row.
     */
    public interface CategoryClickListener {
        void onItemClick(View view, Data category);
    }

}
