// Stand-in for UltimateBarX (not served by the registries reached here).
package com.zackratos.ultimatebarx.ultimatebarx;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

/** Applies a BarConfig to an activity's window: a transparent status bar, with its flags. */
public class UltimateBarX {
    private final FragmentActivity activity;
    private BarConfig config = BarConfig.Companion.newInstance();

    private UltimateBarX(FragmentActivity activity) {
        this.activity = activity;
    }

    public static UltimateBarX with(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX config(BarConfig config) {
        this.config = config;
        return this;
    }

    public void applyStatusBar() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | (config.fitWindow ? 0 : View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                | (config.light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }
}
