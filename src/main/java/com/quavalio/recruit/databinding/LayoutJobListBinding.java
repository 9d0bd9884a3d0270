/*
 * Wraps the layout_job_list layout, whose root is itself the list view. bind therefore does no
 * child lookups: it rejects a null root and casts it, and rootView and listView hold the same
 * object.
 */
package com.quavalio.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavalio.recruit.R;
import com.quavalio.recruit.item.CollectJobListView;

public final class LayoutJobListBinding implements ViewBinding {
  @NonNull
  private final CollectJobListView rootView;

  @NonNull
  public final CollectJobListView listView;

  private LayoutJobListBinding(@NonNull CollectJobListView rootView,
      @NonNull CollectJobListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public CollectJobListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobListBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the per-id lookups used elsewhere; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CollectJobListView throws ClassCastException here.
    CollectJobListView listView = (CollectJobListView) rootView;

    return new LayoutJobListBinding((CollectJobListView) rootView, listView);
  }
}
