package com.quavalio.recruit.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The footer bar of the main screen. */
public class NavBarView extends LinearLayout {
    public NavBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
