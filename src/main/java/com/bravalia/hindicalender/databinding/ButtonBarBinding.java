/*
 * Declares the handles to a button bar's views (four buttons, an icon and a count text) plus a
 * click-handler item that the concrete binding calls when any of them is tapped.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.FullAdCallback;

public abstract class ButtonBarBinding extends ViewDataBinding {
  /**
   * Set only through setItem; while it is null, taps reach no handler.
   */
  protected FullAdCallback mItem;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final ImageView iconView;

  public final TextView countText;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      ImageView iconView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.iconView = iconView;
    this.countText = countText;
  }

  public abstract void setItem(FullAdCallback item);
}
