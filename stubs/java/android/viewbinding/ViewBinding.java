// Stand-in for the view binding runtime (com.android.databinding:viewbinding, not served at the
// version the data binding runtime names): the one interface that ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
