/*
 * Declares the four text views of an event card and the MuhuratItem whose values the concrete
 * binding writes into them.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalender.shubmuhurath.MuhuratItem;

public abstract class EventCardBinding extends ViewDataBinding {
  /**
   * May be null; the card's texts are then cleared on the next bind.
   */
  protected MuhuratItem mItem;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView timeText;

  protected EventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView subtitleText, TextView detailText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.timeText = timeText;
  }

  public abstract void setItem(MuhuratItem item);
}
