package unnamed;

/** ColumnScope/RowScope.weight: a share of the space left by unweighted siblings (filled exactly). */
public final class ColumnWeight {
    private ColumnWeight() {
    }

    public static Modifier weight(Modifier modifier, float weight) {
        if (!(weight > 0.0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(Math.min(weight, Float.MAX_VALUE)));
    }
}
