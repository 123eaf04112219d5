package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The composition locals in scope at a point of the composition (CompositionLocalMap): an
 * immutable map from local key to provided value; plus() gives the map with more values.
 */
public final class CompositionData {
    public static final CompositionData EMPTY = new CompositionData(new HashMap<>());

    private final HashMap<ShapeSpec, Object> values;

    private CompositionData(HashMap<ShapeSpec, Object> values) {
        this.values = values;
    }

    public boolean contains(ShapeSpec local) {
        return values.containsKey(local);
    }

    /** The value provided for local, or its default. */
    public Object get(ShapeSpec local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local.getDefaultValue();
    }

    public CompositionData plus(ProvidedValue[] provided) {
        HashMap<ShapeSpec, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new CompositionData(copy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CompositionData)) {
            return false;
        }
        Map<ShapeSpec, Object> them = ((CompositionData) other).values;
        if (them.size() != values.size()) {
            return false;
        }
        for (Map.Entry<ShapeSpec, Object> entry : values.entrySet()) {
            ShapeSpec local = entry.getKey();
            if (!them.containsKey(local) || !MutationPolicy.STRUCTURAL.isEqualTo(entry.getValue(), them.get(local))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
