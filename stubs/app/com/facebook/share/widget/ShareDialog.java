// Stand-in for com.facebook.share.widget.ShareDialog (facebook-share is not usable here, see README): hands the content to the system share sheet.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareDialog {

    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ShareContent content) {
        Intent send = new Intent();
        if (content instanceof SharePhotoContent) {
            // Only the first photo is shared, whereas the Facebook dialog takes every photo in the
            // content.
            SharePhoto photo = ((SharePhotoContent) content).getPhotos().isEmpty()
                    ? null : ((SharePhotoContent) content).getPhotos().get(0);
            Uri uri = photo == null || photo.getBitmap() == null ? null : save(photo.getBitmap());
            send.setAction(Intent.ACTION_SEND).setType(uri == null ? "text/plain" : "image/png");
            send.putExtra(Intent.EXTRA_TEXT, photo == null ? "" : photo.getCaption());
            if (uri != null) {
                send.putExtra(Intent.EXTRA_STREAM, uri);
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        } else {
            ShareLinkContent link = (ShareLinkContent) content;
            String quote = link.getQuote() == null ? "" : link.getQuote() + "\n";
            send.setAction(Intent.ACTION_SEND).setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, quote + link.getContentUrl());
        }
        activity.startActivity(Intent.createChooser(send, "Share"));
    }

    /** Writes the photo where the app's FileProvider ("<package>.fileprovider", share_image/) serves it from. */
    private Uri save(Bitmap bitmap) {
        File file = new File(activity.getExternalFilesDir("share_image"), "facebook_share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
