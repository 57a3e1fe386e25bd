/*
 * Shows one image full screen and offers generic, WhatsApp and Facebook sharing of it. The image
 * URL comes from the launching intent, and the title and description extras go into each share.
 * The bitmap is read back out of the ImageView at click time. WhatsApp and Facebook clicks
 * remember which type was chosen, so that leaving the screen returns it to the caller as a result.
 */
package com.bravalia.hindicalender.dailyshare.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bravalia.hindicalender.Utils.Utils;
import com.urdu.besturducalendar.R;

import java.util.ArrayList;

public class FullScreenImageViewActivity extends AppCompatActivity {
    int shareType =0;
    boolean shareRequested = false;
    int facebookShareType =ExtrasHolder.Companion.getFacebookShareType();
    int whatsappShareType =ExtrasHolder.Companion.getWhatsappShareType();
    ImageView imageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen_touch_image_view);
        imageView = findViewById(R.id.iv_content);

        ArrayList<String> ImageList;
        // Only the first URL in the list is shown; with no list the view stays empty and the share
        // buttons send a null bitmap.
        ImageList = getIntent().getStringArrayListExtra("URI_LIST_DATA");
        if(ImageList!=null)
        Glide.with(this).load(ImageList.get(0)).into(imageView);
        findViewById(R.id.ic_back).setOnClickListener(view -> onBackButtonClicked(view));
        findViewById(R.id.iv_send).setOnClickListener(view -> onShareClicked(view));
        findViewById(R.id.iv_whatsapp).setOnClickListener(view -> onWhatsappClicked(view));
        findViewById(R.id.iv_fb).setOnClickListener(view -> onFacebookClicked(view));

    }


    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {

        Bitmap bitmap = null;
        if(imageView!=null&&imageView.getDrawable()!=null) {
            // The drawable is cast to BitmapDrawable to reach a Bitmap; before any image is set
            // the drawable is null and bitmap stays null.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = drawable.getBitmap();
        }
        // This path does not set shareRequested, so a generic share alone returns no result on
        // back.
        Utils.shareOnWhatsapp(FullScreenImageViewActivity.this, getIntent().getStringExtra("title"), getIntent().getStringExtra("desc"), bitmap,1);

    }


    private void onWhatsappClicked(View view) {
        // A later WhatsApp or Facebook click overwrites this, so the result carries the last type
        // chosen (200 for WhatsApp, 100 for Facebook).
        shareType =whatsappShareType;
        shareRequested=true;
        Bitmap bitmap = null;
        if(imageView!=null&&imageView.getDrawable()!=null) {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = drawable.getBitmap();
        }
        Utils.shareOnWhatsapp(FullScreenImageViewActivity.this, getIntent().getStringExtra("title"), getIntent().getStringExtra("desc"), bitmap,0);

    }

    private void onFacebookClicked(View view) {
        shareType =facebookShareType;
        shareRequested=true;

        Bitmap bitmap = null;
        if(imageView!=null&&imageView.getDrawable()!=null) {
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            bitmap = drawable.getBitmap();
        }
        Utils.shareOnFacebook(FullScreenImageViewActivity.this, getIntent().getStringExtra("title"), bitmap);

    }


    @Override
    public void onBackPressed() {
        // Both the on-screen back icon and the system back key end here, so either one returns the
        // result.
        if(shareRequested) {
            Intent intent = getIntent();
            // The launching intent itself is returned, so the caller gets its original extras back
            // along with shareType.
            intent.putExtra("shareType", shareType);
            setResult(RESULT_OK, intent);
            Log.e("onBackpressed","in");
        }
        this.finish();
    }

}
