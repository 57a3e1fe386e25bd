// Stand-in for com.rating.dialog.RatingListener (the rating dialog library is not served here).
package com.rating.dialog;

import android.os.Parcelable;

public interface RatingListener extends Parcelable {

    enum Rating { LOW, HIGH }

    void onRating(Rating rating, float starsOnly);
}
