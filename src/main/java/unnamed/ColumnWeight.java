package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** ColumnScope/RowScope.weight: a share of the space left by unweighted siblings (filled exactly). */
public interface ColumnWeight {
    static Modifier weight(Modifier modifier, float weight) {
        // The negated check also rejects NaN. Positive infinity is capped at Float.MAX_VALUE.
        if (!(weight > 0.0)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
    }
}
