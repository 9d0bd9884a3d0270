/*
 * Typed handle to one job row's views: inflate builds item_recruit with no parent, bind casts its
 * root to LinearLayout, and the constructor finds each child by id once. RecruitView holds one of
 * these per row and uses layoutTag's children as the tag slots.
 */
package com.quavalio.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;

/** View binding for item_recruit, one job row. */
public final class ItemRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final ImageView imgCollect;
  public final LinearLayout layoutTag;
  public final TextView textPageView;
  public final TextView textSummary;
  public final TextView textTitle;

  private ItemRecruitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.imgCollect = ViewBindings.findChildViewById(rootView, R.id.imgCollect);
    // The resource id is layout_tag while the field is named layoutTag; the lookup goes by the id.
    this.layoutTag = ViewBindings.findChildViewById(rootView, R.id.layout_tag);
    this.textPageView = ViewBindings.findChildViewById(rootView, R.id.textPageView);
    this.textSummary = ViewBindings.findChildViewById(rootView, R.id.textSummary);
    this.textTitle = ViewBindings.findChildViewById(rootView, R.id.textTitle);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // The row comes out with no parent, so RecruitView gives it RecyclerView layout params itself.
    return bind(inflater.inflate(R.layout.item_recruit, null, false));
  }

  @NonNull
  public static ItemRecruitBinding bind(@NonNull View rootView) {
    return new ItemRecruitBinding((LinearLayout) rootView);
  }
}
