/*
 * Declares four image views in a row and the FullAdCallback item that the concrete binding calls
 * when any of them is tapped.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

public abstract class IconRowBinding extends ViewDataBinding {
  /**
   * When null, taps on the images are ignored.
   */
  protected FullAdCallback mItem;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
  }

  public abstract void setItem(FullAdCallback item);
}
