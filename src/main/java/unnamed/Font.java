package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * One font of a family, with the weight it provides and the way to load its typeface.
 */
public interface Font {
    FontWeight getWeight();

    Typeface load(Context context);
}
