/*
 * Contract for a source that exposes a list of items and builds content for a given Android
 * Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContentFactory {
    List getItems();

    Object createContent(Context context);
}
