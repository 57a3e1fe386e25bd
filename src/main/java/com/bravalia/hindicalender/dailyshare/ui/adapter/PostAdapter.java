/*
 * Feeds a list of PostRows into a RecyclerView. Position 10 gets a native-ad holder from
 * FestivalAdapter, and every other position gets a PostViewHolder. Binding a post fills its text,
 * loads its picture at device width, builds a grid of tags and an options popup, and wires the
 * taps. Tag taps, share actions and image taps all go to the one PostActionListener. That listener
 * is read when a tap happens, not when the row is bound, so setting it after binding still works.
 */
package com.bravalia.hindicalender.dailyshare.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.dailyshare.data.model.response.PostRows;
import com.bravalia.hindicalender.dailyshare.ui.ExtrasHolder;
import com.bravalia.hindicalender.holiday.FestivalAdapter;
import com.urdu.besturducalendar.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is null until setPosts is called, which makes the item count zero.
     */
    private ArrayList<PostRows> posts;
    private PostActionListener listener;


    /**
     * Throws at once on a null listener. The listener can be null only before this is first
     * called.
     */
    public final void setListener(PostActionListener clickListner) {
        Intrinsics.checkNotNullParameter(clickListner, "clickListner");
        this.listener = clickListner;
    }


    /**
     * The list is replaced as a whole and every row is redrawn, with no per-item change events.
     */
    public final void setPosts(ArrayList<PostRows> postdate) {
        Intrinsics.checkNotNullParameter(postdate, "postdate");

        this.posts = postdate;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Collection<PostRows> posts = this.posts;
        if (posts != null) {
            if (!posts.isEmpty()) {
                ArrayList<PostRows> arrayList = this.posts;
                Intrinsics.checkNotNull(arrayList);
                return arrayList.size();
            }
        }
        // This covers both a missing list and an empty one.
        return 0;
    }

    // Position 10 shows a native ad.
    @Override
    public int getItemViewType(int position) {
        // The count is still the size of the list, so the ad replaces a post rather than being
        // added. With 12 posts, positions 0–9 and 11 show posts, position 10 shows the ad, and the
        // post at index 10 is never displayed. With 10 posts or fewer there is no ad.
        return position == 10 ? 1 : 0;
    }


    public PostAdapter() {
    }

    /**
     * Only PostViewHolder is filled here, so the ad holder gets nothing from this adapter. Each
     * bind logs its position and post name at error level.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holderViewType, final int position) {
        Intrinsics.checkNotNullParameter(holderViewType, "holder");
        if (holderViewType instanceof PostViewHolder) {
            PostViewHolder holder = (PostViewHolder) holderViewType;
            Collection<PostRows> arrayList = this.posts;
            Boolean check = null;
            if (arrayList != null) {
                check = !arrayList.isEmpty();
            }
            // Binding happens only when getItemCount is above zero, so the list is non-null here.
            Intrinsics.checkNotNull(check);
            if (check.booleanValue()) {
                ArrayList<PostRows> arrayList2 = this.posts;
                Integer num = arrayList2 == null ? null : Integer.valueOf(arrayList2.size());
                Intrinsics.checkNotNull(num);
                if (num.intValue() >= position) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(position);
                    sb.append(" : ");
                    ArrayList<PostRows> arrayList3 = this.posts;
                    Intrinsics.checkNotNull(arrayList3);
                    PostRows postRows = arrayList3.get(position);
                    Intrinsics.checkNotNull(postRows);
                    sb.append(postRows.getName());
                    Log.e("onBindViewHolder", sb.toString());
                    final ArrayList<PostRows> arrayList4 = this.posts;
                    Intrinsics.checkNotNull(arrayList4);
                    holder.bind(arrayList4.get(position), position);
                }
            }
        }
    }

    /**
     * View type 0 inflates a post row. Any other type inflates the native-ad layout, whose holder
     * gets the application context.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            View inflate = layoutInflater.inflate(R.layout.post_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "LayoutInflater.from(pare\u2026post_item, parent, false)");
            return new PostViewHolder(inflate);
        } else {

            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.post_native_ad, viewGroup, false);

            return new FestivalAdapter.AdViewHolder(inflate, CalendarApplication.getContext());


        }
    }


    /**
     * Holds the views of one post row. Each bind replaces its click listeners, its tag adapter and
     * its popup menu, so everything captures the row and position from the latest bind.
     */
    public final class PostViewHolder extends RecyclerView.ViewHolder implements View.OnCreateContextMenuListener {
        private RecyclerView tagsView;
        private ImageView image;
        private TextView count;
        private TextView fbCount;
        private TextView optionsButton;

        private TextView title;
        private TextView description;

        public PostViewHolder(View view) {

            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");

            View titleView = view.findViewById(R.id.post_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "itemView.findViewById(R.id.post_title)");
            this.title = (TextView) titleView;

            View descriptionView = view.findViewById(R.id.post_desc);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "itemView.findViewById(R.id.post_desc)");
            this.description = (TextView) descriptionView;

            View tagsListView = view.findViewById(R.id.rc_tag);
            Intrinsics.checkNotNullExpressionValue(tagsListView, "itemView.findViewById(R.id.rc_tag)");
            this.tagsView = (RecyclerView) tagsListView;
            View imageView = view.findViewById(R.id.post_image);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.post_image)");
            this.image = (ImageView) imageView;
            View countView = view.findViewById(R.id.count);
            Intrinsics.checkNotNullExpressionValue(countView, "itemView.findViewById(R.id.count)");
            this.count = (TextView) countView;
            View fbCountView = view.findViewById(R.id.fb_count);
            Intrinsics.checkNotNullExpressionValue(fbCountView, "itemView.findViewById(R.id.fb_count)");
            this.fbCount = (TextView) fbCountView;
            View optionsView = view.findViewById(R.id.textViewOptions);
            Intrinsics.checkNotNullExpressionValue(optionsView, "itemView.findViewById(R.id.textViewOptions)");
            this.optionsButton = (TextView) optionsView;


            // The spacing decoration is added here, once per holder. Adding it in bind would stack
            // another decoration on every rebind.
            Context myContext = CalendarApplication.getContext();
            Intrinsics.checkNotNullExpressionValue(myContext, "CalendarApplication.getContext()");
            Resources res = myContext.getResources();
            float bottomMargin = res.getDimension(R.dimen.margin_10dp);
            tagsView.addItemDecoration(new SpacingItemDecoration(bottomMargin));
        }


        /**
         * Each bind builds a new popup anchored to the options button. The share_fb entry sends
         * the Facebook share type and the share entry sends the WhatsApp share type, each with
         * this row and position. Any other item is left unhandled by returning false.
         */
        private final void setupOptionsMenu(final PostRows rows, final int position) {
            // The class implements both popup listener interfaces, but only the androidx popup
            // below uses it.
            class PostMenuItemListener implements OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    switch (item.getItemId()) {
                        case R.id.share_fb:
                            PostActionListener listener = PostAdapter.this.listener;
                            if (listener != null) {
                                listener.onPostAction(rows, position, ExtrasHolder.Companion.getFacebookShareType());
                            }
                            return true;
                        case R.id.share:
                            PostActionListener listener1 = PostAdapter.this.listener;
                            if (listener1 != null) {
                                listener1.onPostAction(rows, position, ExtrasHolder.Companion.getWhatsappShareType());
                            }
                            return true;

                        default:
                            return false;
                    }

                }
            }
            final androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(optionsButton.getContext(), optionsButton);
            // A tap on the button only shows the popup. The menu items are filled in by the lines
            // that follow.
            optionsButton.setOnClickListener(new PostMenuClickListener(popupMenu));
            popupMenu.inflate(R.menu.options_menu);
            popupMenu.setGravity(Gravity.END);
            popupMenu.setGravity(8388608);
            popupMenu.setOnMenuItemClickListener(new PostMenuItemListener());
        }

        /**
         * A new TagAdapter and layout manager are set on every bind. A null row gives the adapter
         * null tags, so the grid shows no items. A tapped tag string goes straight to onTagClick.
         */
        private final void setupTags(PostRows rows) {
            TagAdapter tagAdapter = new TagAdapter(rows != null ? rows.getTags() : null, new TagAdapter.TagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    PostActionListener listener = PostAdapter.this.listener;
                    if (listener != null) {
                        listener.onTagClick(tag);
                    }
                }
            });
            AutoFitGridLayoutManager gridLayoutManager = null;
            RecyclerView recyclerView = this.tagsView;
            Resources resources = recyclerView.getResources();
            if (resources != null) {
                // Because the grid is horizontal, the number of spans comes from the height
                // divided by the size_48 dimension.
                gridLayoutManager = new AutoFitGridLayoutManager(CalendarApplication.getContext(), (int) resources.getDimension(R.dimen.size_48), RecyclerView.HORIZONTAL, false);
            }
            recyclerView.setLayoutManager(gridLayoutManager);
            tagsView.setAdapter(tagAdapter);
        }

        private final void loadImage(PostRows rows) {
            // A recycled holder may hold an earlier post's picture, or an image hidden by its failure.
            this.image.setVisibility(View.VISIBLE);
            // Clearing first cancels any request still loading for an earlier post, so its bitmap
            // cannot land on this row.
            com.bumptech.glide.Glide.with(image.getContext()).clear(image);
            if ((rows != null ? rows.getImage() : null) != null) {


                ViewGroup.LayoutParams params = this.image.getLayoutParams();
                if (params != null) {
                    // The image spans the device width, and its height follows a 1.77 ratio. For
                    // example, a width of 1080 gives a height of 1080 / 1.77 ≈ 610.
                    params.width = (int) Utils.getDeviceWidth();
                }
                if (params != null) {
                    params.height = (int) ((float) (params.width) / 1.77f);
                }

                Log.d("GLIDEIMAGE", "height" + (params == null ? null : params.height) + "width" + (params == null ? null : params.width));
                if (params != null) {
                    // override makes Glide decode the bitmap at exactly the computed size, not at
                    // the view's measured size.
                    RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(image.getContext()).asBitmap().override(params.width, params.height).load(rows.getImage());
                    requestBuilder.listener(new RequestListener<Bitmap>() {


                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target,
                                com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // Returning false lets Glide put the bitmap into the view itself.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                            // On a failed load the image is hidden until the holder is bound again.
                            getImageView().setVisibility(View.GONE);
                            // Returning false still lets Glide run its normal failure handling on
                            // the target.
                            return false;
                        }

                    }).into(image);

                }
            }
        }

        /**
         * Fades the tapped view from full opacity to 0.2. onPostAction is called only when the
         * animation ends, so the share starts after the visual feedback.
         */
        private final void animateThen(View view, PostRows rows, int position, int action) {
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.2f);
            view.startAnimation(alpha);
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    PostActionListener listener = PostAdapter.this.listener;
                    if (listener != null) {
                        listener.onPostAction(rows, position, action);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

            });
        }

        /**
         * Every field is cleared or replaced when rows is null.
         */
        public final void bind(final PostRows rows, final int position) {
            this.title.setText(rows == null ? null : rows.getName());
            this.description.setText(Utils.removeHtmlTag(rows == null ? null : rows.getDescription()));
            // A missing count object blanks both share counters instead of throwing.
            this.count.setText(rows == null || rows.getCount() == null ? null : rows.getCount().getWhatsapp());
            this.fbCount.setText(rows == null || rows.getCount() == null ? null : rows.getCount().getFacebook());

            // The share icons are looked up on each bind. Their listeners capture this bind's row
            // and position.
            this.itemView.findViewById(R.id.img_whatsapp).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PostViewHolder.this.animateThen(it, rows, position, ExtrasHolder.Companion.getWhatsappShareType());
                }
            });
            this.itemView.findViewById(R.id.img_facebook).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    PostViewHolder.this.animateThen(it, rows, position, ExtrasHolder.Companion.getFacebookShareType());
                }
            });
            loadImage(rows);
            // The tap passes the ImageView itself along with the row and position.
            this.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PostActionListener listener = PostAdapter.this.listener;
                    if (listener != null) {
                        listener.onPostClick(PostViewHolder.this.getImageView(), rows, position);
                    }
                }
            });
            setupTags(rows);
            setupOptionsMenu(rows, position);
        }

        /**
         * Used by the load-failure callback to hide the picture and by the image tap to pass the
         * view on.
         */
        public final ImageView getImageView() {
            return this.image;
        }

        /**
         * Both entries use the clicked view's id as their item id, so they share one id.
         */
        @Override
        public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
            Intrinsics.checkNotNullParameter(menu, "menu");
            menu.setHeaderTitle("Select The Action");
            menu.add(0, v.getId(), 0, "Shar");
            menu.add(0, v.getId(), 0, "SMS");
        }
    }


    /**
     * The action values passed to onPostAction are the share types from ExtrasHolder.
     */
    public interface PostActionListener {
        void onTagClick(String tag);

        void onPostAction(PostRows rows, int position, int action);

        void onPostClick(View view, PostRows rows, int position);

    }

    /**
     * Gives each tag item a bottom offset equal to the margin, rounded to whole pixels. The other
     * sides keep what the base class sets.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public SpacingItemDecoration(float bottomMargin) {
            this.bottomMargin = bottomMargin;

        }

        private float bottomMargin;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            super.getItemOffsets(outRect, view, parent, state);
            // The float is rounded, not cut off. For example, 27.5 px becomes 28.
            outRect.bottom = kotlin.math.MathKt.roundToInt(this.bottomMargin);

        }
    }

}
