/*
 * Draws its drawable through an image matrix that fits the image inside the view, multiplies that
 * fit by the zoom factor and centres the result. The matrix is rebuilt whenever the zoom, the
 * drawable or the view size changes.
 */
package com.bravalia.hindicalender.CustomView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its image fitted to the view, scaled about the centre by the zoom factor (1 = fit).
 */
public class ZoomImageView extends ImageView {
    private float currentZoom = 1f;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without the MATRIX scale type, the matrix set in updateMatrix would be ignored.
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void setZoom(float zoom) {
        currentZoom = zoom;
        updateMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int width = getWidth(), height = getHeight();
        // With no drawable, no laid-out size or no positive intrinsic size there is nothing to
        // fit; a later onSizeChanged or setImageDrawable runs this again.
        if (drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) return;
        // Example: a 1000x500 view and a 200x200 image fit at min(5, 2.5) = 2.5, and zoom 2 gives
        // 5, so the image spans 1000x1000 and shifts by (0, -250) to stay centred.
        float scale = Math.min((float) width / drawable.getIntrinsicWidth(),
                (float) height / drawable.getIntrinsicHeight()) * currentZoom;
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - drawable.getIntrinsicWidth() * scale) / 2f,
                (height - drawable.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(matrix);
    }
}
