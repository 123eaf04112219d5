package unnamed;

import java.util.LinkedHashMap;

/**
 * The view models of one owner by key (androidx.lifecycle ViewModelStore). A model replaced
 * under its key, or left when the store is cleared, is cleared.
 */
public final class ModelStore {
    public final LinkedHashMap<String, ViewModel> models = new LinkedHashMap<>();

    public ViewModel get(String key) {
        return models.get(key);
    }

    public void put(String key, ViewModel model) {
        ViewModel old = models.put(key, model);
        if (old != null && old != model) {
            old.onCleared();
        }
    }

    public void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
