/*
 * Typed handle to the company block: bind wraps an existing LinearLayout, and the constructor
 * finds the logo, name, rating text and five rating icons by id. There is no inflate method, so
 * the block is reached only through the binding of a layout that includes it, such as
 * LayoutContactBinding.
 */
package com.quavalio.recruit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;
import com.quavalio.recruit.items.CacheImageView;

/** View binding for layout_company; its root is layoutCompany. */
public final class LayoutCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final CacheImageView imgCompanyLogo;
  /**
   * Five separate icons, numbered 1 to 5, make up the rating row; filling them is left to the code
   * that holds this binding.
   */
  public final ImageView imgRate1;
  public final ImageView imgRate2;
  public final ImageView imgRate3;
  public final ImageView imgRate4;
  public final ImageView imgRate5;
  public final LinearLayout layoutCompany;
  public final TextView textCompanyName;
  public final TextView textRate;

  private LayoutCompanyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.imgCompanyLogo = ViewBindings.findChildViewById(rootView, R.id.imgCompanyLogo);
    this.imgRate1 = ViewBindings.findChildViewById(rootView, R.id.imgRate1);
    this.imgRate2 = ViewBindings.findChildViewById(rootView, R.id.imgRate2);
    this.imgRate3 = ViewBindings.findChildViewById(rootView, R.id.imgRate3);
    this.imgRate4 = ViewBindings.findChildViewById(rootView, R.id.imgRate4);
    this.imgRate5 = ViewBindings.findChildViewById(rootView, R.id.imgRate5);
    // The root itself has the id layoutCompany, so the field points at the root rather than doing
    // a lookup, which searches only below it.
    this.layoutCompany = rootView;
    this.textCompanyName = ViewBindings.findChildViewById(rootView, R.id.textCompanyName);
    this.textRate = ViewBindings.findChildViewById(rootView, R.id.textRate);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyBinding bind(@NonNull View rootView) {
    return new LayoutCompanyBinding((LinearLayout) rootView);
  }
}
