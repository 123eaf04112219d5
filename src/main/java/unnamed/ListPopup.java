/*
 * Contract for a popup list: show, dismiss, visibility check and access to its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    void show();
    void dismiss();
    ListView getListView();
    boolean isShowing();
}
