/*
 * Holds typed references to the views of the activity_main layout, so callers reach them as fields
 * instead of searching by id. inflate creates the layout and passes its root to bind. bind looks
 * up each required id under that root and wraps the included title and list layouts in their own
 * binding classes. It builds the instance only when every view is found; any missing view makes it
 * throw a NullPointerException naming that id, so the layout file and these fields must stay in
 * step.
 */
package com.quavalio.recruit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.quavalio.recruit.R;
import com.quavalio.recruit.items.CacheImageView;
import com.quavalio.recruit.items.NavBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Every field is final and set once by the private constructor, so an instance is obtained only
 * through inflate or bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the CoordinatorLayout that bind was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CacheImageView img1;

  @NonNull
  public final CacheImageView img2;

  @NonNull
  public final CacheImageView img3;

  @NonNull
  public final CacheImageView img4;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final NavBarView layoutFooter;

  @NonNull
  public final LinearLayout layoutSection;

  /**
   * Not a View but the binding of the included header, built by LayoutHeadBinding.bind on the view
   * found under R.id.layoutTitle.
   */
  @NonNull
  public final LayoutHeadBinding layoutTitle;

  /**
   * Likewise wraps the view found under R.id.listView in LayoutJobListBinding.
   */
  @NonNull
  public final LayoutJobListBinding listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppBarLayout titleBase;

  @NonNull
  public final BannerViewPager viewBanner;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull CacheImageView img1,
      @NonNull CacheImageView img2, @NonNull CacheImageView img3, @NonNull CacheImageView img4,
      @NonNull LinearLayout layoutContent, @NonNull NavBarView layoutFooter,
      @NonNull LinearLayout layoutSection, @NonNull LayoutHeadBinding layoutTitle,
      @NonNull LayoutJobListBinding listView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull SearchView searchView,
      @NonNull AppBarLayout titleBase, @NonNull BannerViewPager viewBanner) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.layoutSection = layoutSection;
    this.layoutTitle = layoutTitle;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.titleBase = titleBase;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps root as the layout's own root,
    // which bind casts to CoordinatorLayout. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of the labelled
    // block, id still holds the missing one. Success returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.img1;
      CacheImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      CacheImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      CacheImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      CacheImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      NavBarView layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layoutSection;
      LinearLayout layoutSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSection == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Looked up as a plain View because only LayoutHeadBinding needs its concrete type.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutHeadBinding binding_layoutTitle = LayoutHeadBinding.bind(layoutTitle);

      id = R.id.listView;
      View listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }
      LayoutJobListBinding binding_listView = LayoutJobListBinding.bind(listView);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleBase;
      AppBarLayout titleBase = ViewBindings.findChildViewById(rootView, id);
      if (titleBase == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      BannerViewPager viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, img1, img2, img3, img4,
          layoutContent, layoutFooter, layoutSection, binding_layoutTitle, binding_listView,
          refreshLayout, scrollView, searchView, titleBase, viewBanner);
    }
    // getResourceName gives the full package:type/name form. If layoutSection is absent, for
    // example, the lookups through layoutFooter succeed and the message names layoutSection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
