/*
 * Callback interface whose one method receives a CoroutineScope result.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ResultCallback {
    public abstract void onResult(CoroutineScope measuredSize);
}
