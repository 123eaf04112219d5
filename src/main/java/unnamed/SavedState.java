package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The values restored into a saveable-state registry, by key. */
public final class SavedState {
    public final Map<String, Object> values;

    public SavedState() {
        this(new HashMap<>());
    }

    public SavedState(Map<String, Object> values) {
        this.values = values;
    }
}
