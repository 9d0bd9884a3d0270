// Stand-in for UltimateBarX's BarConfig (not served by the registries reached here).
package com.zackratos.ultimatebarx.ultimatebarx.bean;

/** How the status bar is drawn: over the content or beside it, with dark or light icons. */
public class BarConfig {
    public static final Companion Companion = new Companion();
    public boolean fitWindow = true;
    public boolean light = false;

    public BarConfig fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public BarConfig light(boolean light) {
        this.light = light;
        return this;
    }

    public static final class Companion {
        public BarConfig newInstance() {
            return new BarConfig();
        }
    }
}
