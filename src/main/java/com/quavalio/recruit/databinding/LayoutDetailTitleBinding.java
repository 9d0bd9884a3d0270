/*
 * Binds the layout_detail_title layout to typed fields: an icon, a tag row, and title, summary,
 * money and time texts. inflate builds the layout and passes its root to bind. bind fetches the
 * six required children in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.quavalio.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;
import com.quavalio.recruit.items.CacheImageView;

/**
 * Instances come only from bind, through the private constructor, and hold the views found at that
 * moment.
 */
public final class LayoutDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CacheImageView imgIcon;

  /**
   * Its view is found under the id layout_tag, not layoutTag.
   */
  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final TextView textDetailTitle;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTime;

  private LayoutDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CacheImageView imgIcon, @NonNull LinearLayout layoutTag,
      @NonNull TextView textDetailTitle, @NonNull TextView textMoney, @NonNull TextView textSummary,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutTag = layoutTag;
    this.textDetailTitle = textDetailTitle;
    this.textMoney = textMoney;
    this.textSummary = textSummary;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so root is the ConstraintLayout itself and not
    // the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so on a null result the break leaves it naming the
    // missing view for the message built after the block.
    missingId: {
      id = R.id.imgIcon;
      CacheImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.textDetailTitle;
      TextView textDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDetailTitle == null) {
        break missingId;
      }

      id = R.id.textMoney;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.textSummary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException.
      return new LayoutDetailTitleBinding((ConstraintLayout) rootView, imgIcon, layoutTag,
          textDetailTitle, textMoney, textSummary, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
