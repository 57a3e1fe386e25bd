package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the accept dialog: an accept button, a close icon and an info text.
 */
public abstract class PrivacyDailogLayoutBinding extends ViewDataBinding {
  public final Button btAccept;

  public final ImageView ivClose;

  public final TextView tvInfo;

  /**
   * Views arrive in field order: the accept button, then the close icon, then the info text.
   */
  protected PrivacyDailogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAccept, ImageView ivClose, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
  }
}
