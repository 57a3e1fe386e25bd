/*
 * Exit-time promotion dialog that shows a progress layout at once while PromotionFetchTask loads
 * the exit promotion list. onSuccessRead shows the first listed promotion whose app package is not
 * installed. In every other case the dialog closes and failBack.OnExitPramotionFail tells the
 * caller to go on without it. Inside the content, the image and install button open the
 * promotion's app link. The exit button dismisses the dialog and finishes the host activity.
 */
package com.bravalia.hindicalender.pramotions;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bravalia.hindicalender.Utils.Analytics;
import com.bravalia.hindicalender.Utils.Utils;
import com.bravalia.hindicalender.promotion.PromotionCallback;
import com.bravalia.hindicalender.promotion.PromotionFetchTask;
import com.urdu.besturducalendar.R;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitPramotionDialog extends Dialog implements PromotionCallback {
    /**
     * Called whenever no promotion can be shown: a failed fetch, bad JSON, a false status, an
     * empty list, or every promoted app already installed.
     */
    public interface failBack{
        public void OnExitPramotionFail();
    }
    private Activity activity;
    private failBack callBack;
    private Analytics analytics;

    public ExitPramotionDialog(Activity a,failBack  callBack) {
        super(a);
        analytics = new Analytics(a);
        this.activity = a;
        this.callBack = callBack;

        // The fetch result comes back through onSuccessRead or onFailRead, together with the
        // request key given here.
        PromotionFetchTask promotionFetchTask = new PromotionFetchTask(a,a.getString(R.string.exit_pramotion_url),a.getString(R.string.key_exit_pramotion) , this);
        promotionFetchTask.execute();
        // show() runs onCreate, which inflates the layout that showPramotionDialog and close later
        // work on.
        show();
    }

    /**
     * Dismisses only while showing, so the several failure paths can all call it.
     */
    private void close() {
        if(isShowing()) {
            dismiss();
        }

    }

    /**
     * Fills the dialog with the chosen promotion. A missing getUrl_app or getUrl_image is skipped.
     */
    private void showPramotionDialog(final promotion_class promotionData) {
        // Swaps the progress view for the content now that a promotion has been chosen.
        findViewById(R.id.ly_progress).setVisibility(View.GONE);
        findViewById(R.id.ly_content).setVisibility(View.VISIBLE);
        final ImageView imageView = findViewById(R.id.iv_image);

        // The click is logged, and the dialog is dismissed before the link opens.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logClick(R.id.iv_image, "pramotion_image");
                dismiss();
                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    Utils.gotoLink(Utils.getProperUrl(promotionData.getUrl_app()),activity);

                }
            }
        });

        final TextView tvTitle = findViewById(R.id.tv_title);
        final TextView tvDes = findViewById(R.id.tv_des);
        View btInstall = findViewById(R.id.tv_install);
        View btExit = findViewById(R.id.tv_exit);
        // Unlike the image click, this button logs no analytics event.
        btInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!TextUtils.isEmpty(promotionData.getUrl_app())) {
                    Utils.gotoLink(Utils.getProperUrl(promotionData.getUrl_app()),activity);

                }
                dismiss();

            }
        });
        // Leaves the app: the dialog is dismissed and the activity that opened it is finished.
        btExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                activity.finish();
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.exit_pramotion_dialog_layout);
    }

    @Override
    public void onDetachedFromWindow() {
        // Dismisses a dialog still showing when its window detaches.
        if(isShowing()){
            dismiss();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFailRead(String response, String requestKey) {
        close();
        callBack.OnExitPramotionFail();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full width, with height sized to the content. This is set in onStart, once the window
        // exists.
        Objects.requireNonNull(this.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onSuccessRead(String response, String requestKey) {


        Gson gson = new Gson();
        try {
            JSONObject responseJson = new JSONObject(response);
            // Responses for any other key are ignored, with no callback at all.
            if (requestKey.equals(activity.getString(R.string.key_exit_pramotion))) {
                // An empty list is handled as a false status.
                if (responseJson.getBoolean("status") && responseJson.getJSONArray("exit_promotion").length() > 0) {

                    JSONArray jsonArray = responseJson.getJSONArray("exit_promotion");

                    promotion_class promotion = null;

                    // The list is scanned in order. If the first promoted app is installed and the
                    // second is not, the second is shown and the scan stops. If every app is
                    // installed, failure is reported when the last index is reached.
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject obj = jsonArray.getJSONObject(i);
                        if (obj != null && responseJson.length() > 0) {
                            promotion = gson.fromJson(obj.toString(), promotion_class.class);
                        }
                        if (promotion != null) {
                            // Promotions for apps already on the device are skipped.
                            if (!Utils.appInstalledOrNo(promotion.getAppPackage(),activity)) {
                                showPramotionDialog(promotion);
                                break;
                            } else if (i == jsonArray.length() - 1) {
                                close();
                                callBack.OnExitPramotionFail();
                            }
                        } else {
                            close();
                            callBack.OnExitPramotionFail();
                        }
                    }

                } else {
                    close();
                    callBack.OnExitPramotionFail();
                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            close();
            callBack.OnExitPramotionFail();
        }
    }
}
