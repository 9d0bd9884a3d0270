/*
 * Typed handle to the contact block of the detail screen: bind wraps the included LinearLayout,
 * and the constructor finds the contact texts by id and wraps the nested company block in its own
 * LayoutCompanyBinding.
 */
package com.quavalio.recruit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalio.recruit.R;

/** View binding for layout_contact, with the included company block. */
public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final LayoutCompanyBinding layoutCompany;
  public final TextView textContact;
  public final TextView textContactDetail;
  public final TextView txtContactText;

  private LayoutContactBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The company include's root carries the id layoutCompany, so its views are reached as
    // layoutContact.layoutCompany fields.
    this.layoutCompany = LayoutCompanyBinding.bind(
        ViewBindings.findChildViewById(rootView, R.id.layoutCompany));
    this.textContact = ViewBindings.findChildViewById(rootView, R.id.textContact);
    this.textContactDetail = ViewBindings.findChildViewById(rootView, R.id.textContactDetail);
    this.txtContactText = ViewBindings.findChildViewById(rootView, R.id.txtContactText);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    return new LayoutContactBinding((LinearLayout) rootView);
  }
}
