/*
 * Typed handle to the title bar that the list and detail screens include: bind wraps the bar's
 * LinearLayout, and the constructor finds the back, search and title views by id.
 */
package com.quavalio.recruit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;

/** View binding for layout_head, the title bar; its root is titleBase. */
public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final TextView btBack;
  public final TextView btSearch;
  public final TextView textTitle;
  public final LinearLayout titleBase;

  private LayoutHeadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.btBack = ViewBindings.findChildViewById(rootView, R.id.btBack);
    this.btSearch = ViewBindings.findChildViewById(rootView, R.id.btSearch);
    this.textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
    // titleBase names the root itself, so it is the same view that getRoot returns.
    this.titleBase = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    return new LayoutHeadBinding((LinearLayout) rootView);
  }
}
