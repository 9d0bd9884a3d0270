// Stand-in for androidx.viewbinding.ViewBinding (not served by the registries reached here).
package androidx.viewbinding;

import android.view.View;

/** A generated binding: typed references to the views of one layout. */
public interface ViewBinding {
    View getRoot();
}
