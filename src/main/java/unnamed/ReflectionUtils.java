package unnamed;

import android.util.Log;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls TextView methods that are not public API by name (appcompat auto-size helper). Methods
 * are looked up once per name; a method that is missing or fails gives the default.
 */
public final class ReflectionUtils {
    public static final ConcurrentHashMap<String, Method> methods = new ConcurrentHashMap<>();

    public static Object invokeOrDefault(TextView target, Object defaultValue, String methodName) {
        try {
            Method method = methods.get(methodName);
            if (method == null) {
                method = TextView.class.getDeclaredMethod(methodName);
                method.setAccessible(true);
                methods.put(methodName, method);
            }
            return method.invoke(target);
        } catch (Exception e) {
            Log.w("ACTVAutoSizeHelper", "Failed to invoke TextView#" + methodName + "() method", e);
            return defaultValue;
        }
    }
}
