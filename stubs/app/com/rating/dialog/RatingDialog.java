// Stand-in for com.rating.dialog.RatingDialog (not served here): five stars; 4-5 open the store page, fewer compose a mail.
package com.rating.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class RatingDialog extends DialogFragment {

    private static final int HIGH_STARS = 4;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final Context context = getActivity();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        layout.setBackgroundColor(args.getInt("primaryLightColor"));
        TextView message = new TextView(context);
        message.setText("How would you rate " + args.getString("appName") + "?");
        message.setTextColor(args.getInt("textColor"));
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        stars.setProgressTintList(ColorStateList.valueOf(args.getInt("accentColor")));
        stars.setProgressBackgroundTintList(ColorStateList.valueOf(args.getInt("primaryDarkColor")));
        stars.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(message);
        layout.addView(stars);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (!fromUser || rating <= 0) {
                return;
            }
            boolean high = rating >= HIGH_STARS;
            RatingListener listener = args.getParcelable("listener");
            if (listener != null) {
                listener.onRating(high ? RatingListener.Rating.HIGH : RatingListener.Rating.LOW, rating);
            }
            if (high) {
                openStore(context, args.getString("packageName"));
            } else {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + args.getString("email")));
                mail.putExtra(Intent.EXTRA_SUBJECT, args.getString("appName") + " feedback");
                startSafely(context, mail);
            }
            dismiss();
        });
        TextView title = new TextView(context);
        title.setText(args.getString("appName"));
        title.setTextColor(args.getInt("primaryLightColor"));
        title.setBackgroundColor(args.getInt("primaryColor"));
        title.setPadding(32, 32, 32, 32);
        title.setCompoundDrawablesWithIntrinsicBounds(args.getInt("icon"), 0, 0, 0);
        return new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(layout)
                .setNegativeButton("Later", null)
                .setCancelable(args.getBoolean("cancelable"))
                .create();
    }

    private static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startSafely(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    private static void startSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder(String packageName, String appName) {
            args.putString("packageName", packageName);
            args.putString("appName", appName);
        }

        public Builder setPrimaryColor(int color) {
            args.putInt("primaryColor", color);
            return this;
        }

        public Builder setPrimaryLightColor(int color) {
            args.putInt("primaryLightColor", color);
            return this;
        }

        public Builder setPrimaryDarkColor(int color) {
            args.putInt("primaryDarkColor", color);
            return this;
        }

        public Builder setAccentColor(int color) {
            args.putInt("accentColor", color);
            return this;
        }

        public Builder setTextColor(int color) {
            args.putInt("textColor", color);
            return this;
        }

        public Builder setEmail(String email) {
            args.putString("email", email);
            return this;
        }

        public Builder setIcon(int icon) {
            args.putInt("icon", icon);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            args.putBoolean("cancelable", cancelable);
            return this;
        }

        public Builder setRatingListener(RatingListener listener) {
            args.putParcelable("listener", listener);
            return this;
        }

        public DialogFragment build() {
            RatingDialog dialog = new RatingDialog();
            dialog.setArguments(new Bundle(args));
            return dialog;
        }
    }
}
