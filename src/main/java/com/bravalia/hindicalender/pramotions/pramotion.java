/*
 * Non-cancelable promotion dialog with the same fetch flow as the exit dialog, but using the
 * pramotion URL, the key_pramotion key and the "promotion_array" list. It shows the first
 * promotion whose app package is not installed. Showing a promotion, a failed fetch, or every
 * listed app being installed stores today's date through setValidPramotionDate. Cancel, action and
 * image taps are logged through Analytics. A failure only closes the dialog, with no callback to
 * the caller.
 */
package com.bravalia.hindicalender.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravalia.hindicalender.Utils.Analytics;
import com.bravalia.hindicalender.Utils.PreferenceUtills;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.promotion.PromotionCallback;
import com.bravalia.hindicalender.promotion.PromotionFetchTask;
import com.urdu.besturducalendar.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class pramotion extends Dialog implements PromotionCallback {

    private Activity activity;
    private Analytics analytics;

    /**
     * The fetch starts before show(), and its result arrives through onSuccessRead or onFailRead.
     */
    public pramotion(Activity a) {
        super(a);
        analytics = new Analytics(a);
        this.activity = a;
        PromotionFetchTask promotionFetchTask = new PromotionFetchTask(a, a.getString(R.string.pramotion_url), a.getString(R.string.key_pramotion), this);
        promotionFetchTask.execute();
        show();
    }

    private void close() {
        if (isShowing()) {
            dismiss();
        }

    }

    private void showPramotionDialog(final promotion_class promotionData) {
        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);
        final ImageView imageView = findViewById(R.id.iv_image);

        // The link opens before the dialog is dismissed, which is the reverse of the exit dialog's
        // order.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logClick(R.id.iv_image, "pramotion_image");
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    Utils.gotoLink(Utils.getProperUrl(promotionData.getUrl_app()), activity);

                }
                dismiss();

            }
        });

        final TextView tvTitle = findViewById(R.id.tv_title);
        final TextView tvDes = findViewById(R.id.tv_desc);
        Button btCancel = findViewById(R.id.bt_cancel);
        Button btAction = findViewById(R.id.bt_action);
        // Cancel only logs and dismisses, without opening any link.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logClick(R.id.bt_cancel, "pramotion_cancel");
                dismiss();
            }
        });

        // Logs the action, opens the app link when one is set, then dismisses.
        btAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logClick(R.id.bt_action, "pramotion_action");
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    Utils.gotoLink(Utils.getProperUrl(promotionData.getUrl_app()), activity);

                }
                dismiss();
            }
        });

        if (promotionData.getTitle() != null) {
            tvTitle.setText(promotionData.getTitle());
        }


        if (promotionData.getDesc() != null) {
            tvDes.setText(promotionData.getDesc());
        }

        if (!TextUtils.isEmpty(promotionData.getUrl_image())) {
            Glide.with(activity).load(promotionData.getUrl_image()).into(imageView);
        }
        // Records the date as soon as a promotion is on screen, whichever button the user later
        // taps.
        updatePramotionStatus();


    }

    /**
     * Stores today as a zero-padded "yyyy-MM-dd" string, formatted with the default locale.
     */
    private void updatePramotionStatus() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        PreferenceUtills.getInstance(activity).setValidPramotionDate(format.format(new Date()));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pramotion_dialog);
        // Back presses and outside touches do not dismiss it, so only the buttons, the image or
        // close() end the dialog.
        setCancelable(false);

    }

    @Override
    public void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFailRead(String response, String requestKey) {
        close();
        updatePramotionStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(this.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccessRead(String response, String requestKey) {

        Log.e("response in pramotion ", response);

        Gson gson = new Gson();
        try {
            JSONObject responseJson = new JSONObject(response);
            if (requestKey.equals(activity.getString(R.string.key_pramotion))) {
                // An empty list is handled as a false status.
                if (responseJson.getBoolean("status") && responseJson.getJSONArray("promotion_array").length() > 0) {
                    JSONArray jsonArray = responseJson.getJSONArray("promotion_array");

                    promotion_class promotion = null;
                    // An installed app at a non-last index moves on to the next entry. At the last
                    // index, the date is recorded and the dialog closes. The first uninstalled app
                    // is shown and ends the loop.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        if (obj != null && responseJson.length() > 0) {
                            promotion = gson.fromJson(obj.toString(), promotion_class.class);
                        }
                        if (promotion != null) {
                            if (!Utils.appInstalledOrNo(promotion.getAppPackage(), activity)) {
                                showPramotionDialog(promotion);
                                break;
                            } else if (i != jsonArray.length() - 1) {
                                continue;
                            }
                            updatePramotionStatus();
                        }
                        // Reached after the last installed entry, or whenever the parsed promotion
                        // is null.
                        close();
                    }
                } else {
                    // A false status or an empty list closes the dialog without recording the
                    // date.
                    close();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            close();
            Log.e("errpr in exit pramotion", "in");
        }
    }
}
