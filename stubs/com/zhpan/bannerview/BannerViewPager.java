// Stand-in for com.zhpan.bannerview.BannerViewPager (not served by the registries reached here).
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;
import java.util.function.Function;

/** A banner that shows one page for each item, side by side; the adapter makes each item's page. */
public class BannerViewPager<T> extends LinearLayout {
    private Function<T, View> adapter;

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager<T> setAdapter(Function<T, View> adapter) {
        this.adapter = adapter;
        return this;
    }

    public void create(List<T> data) {
        removeAllViews();
        for (T item : data) {
            addView(adapter.apply(item), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
