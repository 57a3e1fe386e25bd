/*
 * Abstract binding that keeps direct references to a header's back icon and title, so callers
 * reach both views without a lookup; a subclass finds the views and hands them in.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a list header: a back icon and a title.
 */
public abstract class CategoryHeadBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final TextView title;

  /**
   * The views arrive already resolved, and this constructor only stores them once the base binding
   * is set up.
   */
  protected CategoryHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
  }
}
