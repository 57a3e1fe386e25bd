/*
 * Declares the views of a post list screen: an included category header, an empty-state text, a
 * progress bar and the RecyclerView of posts. It has no item variable, so callers fill these views
 * directly.
 */
package com.bravalia.hindicalender.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostListBinding extends ViewDataBinding {
  public final CategoryHeadBinding categoryHeader;

  public final TextView emptyText;

  public final ProgressBar progressBar;

  public final RecyclerView postList;

  protected PostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CategoryHeadBinding categoryHeader, TextView empty, ProgressBar progress,
      RecyclerView rcPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryHeader = categoryHeader;
    this.emptyText = empty;
    this.progressBar = progress;
    this.postList = rcPost;
  }
}
