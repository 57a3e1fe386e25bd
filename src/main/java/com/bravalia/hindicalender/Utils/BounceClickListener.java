/*
 * Wraps a CustomClick so that a tap first plays the bounce animation on the tapped view and
 * forwards the click once it ends. With shouldAnimate false, the click is forwarded at once. The
 * wrapped listener is read through its getter when the click is delivered, so a replacement set
 * before then receives it.
 */
package com.bravalia.hindicalender.Utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.urdu.besturducalendar.R;

public final class BounceClickListener implements View.OnClickListener {

    /**
     * Starts true, so new instances animate unless this is turned off.
     */
    private boolean shouldAnimate;
    private CustomClick clickListner;

    public BounceClickListener(CustomClick clickListener) {
        this.shouldAnimate=true;
        this.clickListner = clickListener;
    }

    public final CustomClick getClickListner() {
        return this.clickListner;
    }

    public final void setClickListner(CustomClick clickListner) {
        this.clickListner = clickListner;
    }

    public final boolean getShouldAnimate() {
        return this.shouldAnimate;
    }

    public final void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public void onClick(final View view) {
        if(shouldAnimate) {
            // the click is delivered only after the bounce animation has finished
            Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce);
            view.startAnimation(anim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {

                }

                public void onAnimationEnd(Animation animation) {

                    // Looked up here rather than captured at tap time; with a null listener the
                    // tap only animates.
                    CustomClick listner = BounceClickListener.this.getClickListner();
                    if (listner != null) {
                        listner.onClick(view);
                    }

                }

                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        else {
            // Without animation the click is forwarded synchronously, and dropped when no listener
            // is set.
            CustomClick listner = BounceClickListener.this.getClickListner();
            if (listner != null) {
                listner.onClick(view);
            }
        }
    }

    public interface CustomClick {
        void onClick(View view);
    }
}
