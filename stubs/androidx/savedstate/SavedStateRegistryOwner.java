package androidx.savedstate;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for androidx.savedstate.SavedStateRegistryOwner (androidx.savedstate is not on the
 * class path): an owner of saved state, which an AndroidView's view holder is given.
 */
public interface SavedStateRegistryOwner extends LifecycleOwner {
}
