package unnamed;

import android.view.View;
import java.lang.reflect.Field;

/**
 * View helpers that reach fields of View by reflection (androidx.core ViewCompat), looked up
 * once when the class loads; a field not found is null.
 */
public final class ViewFields {
    /** View.mAccessibilityDelegate. */
    public static final Field cachedField = findField("mAccessibilityDelegate");

    private static Field findField(String name) {
        try {
            Field field = View.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
