/*
 * Typed handle to the views of the detail layout: inflate builds the layout with no parent, bind
 * wraps its LinearLayout root, and the private constructor looks up each child by id once. The
 * included contact, job title and head blocks are wrapped by their own binding classes, so their
 * inner views are reached through those fields.
 */
package com.quavalio.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;

/** View binding for activity_detail. */
public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final Button btContactSubmit;
  public final ImageView imgCollect;
  public final LayoutContactBinding layoutContact;
  public final LayoutDetailTitleBinding layoutJobTitle;
  public final LayoutHeadBinding layoutTitle;

  private ActivityDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findChildViewById searches the whole subtree below the root, so these views may sit at any
    // depth.
    this.btContactSubmit = ViewBindings.findChildViewById(rootView, R.id.btContactSubmit);
    this.imgCollect = ViewBindings.findChildViewById(rootView, R.id.imgCollect);
    // The view with this id must exist and be a LinearLayout, because bind casts it to that type.
    this.layoutContact = LayoutContactBinding.bind(
        ViewBindings.findChildViewById(rootView, R.id.layoutContact));
    this.layoutJobTitle = LayoutDetailTitleBinding.bind(
        ViewBindings.findChildViewById(rootView, R.id.layoutJobTitle));
    this.layoutTitle = LayoutHeadBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutTitle));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the activity's setContentView adds it.
    return bind(inflater.inflate(R.layout.activity_detail, null, false));
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    return new ActivityDetailBinding((LinearLayout) rootView);
  }
}
