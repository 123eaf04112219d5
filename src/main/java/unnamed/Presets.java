package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The theme picker's entries, one per Theme in ordinal order (inferred: the picker's callers are
 * not in the tree). The list is never empty, as the picker's modulo steps require.
 */
public final class Presets {
    public static final List all;

    static {
        ArrayList<Preset> presets = new ArrayList<>();
        for (Theme theme : Theme.values()) {
            presets.add(new Preset(theme));
        }
        all = Collections.unmodifiableList(presets);
    }

    private Presets() {
    }
}
