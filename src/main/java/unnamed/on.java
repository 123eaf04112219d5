package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public interface on {
    static Modifier a(Modifier zr, float f) {
        // The negated check also rejects NaN. Positive infinity is capped at Float.MAX_VALUE.
        if (!(f > 0.0)) {
            String message = "invalid weight " + f + "; must be greater than zero";
            throw new IllegalArgumentException(message.toString());
        }
        return zr.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f));
    }
}
