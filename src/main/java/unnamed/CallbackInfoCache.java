package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * For each observer class, which of its methods are called for which lifecycle event
 * (androidx.lifecycle ClassesInfoCache), and whether it has any.
 */
public final class CallbackInfoCache {
    public static final CallbackInfoCache INSTANCE = new CallbackInfoCache();

    /** Per class: whether it has @OnLifecycleEvent methods. */
    public final HashMap<Class, Boolean> hasAnnotatedMethods = new HashMap<>();
    /** Per class: its annotated methods and the event each handles. */
    public final HashMap<Class, HashMap<Method, Lifecycle.Event>> callbackInfo = new HashMap<>();

    /**
     * Records the class's annotated methods. A method takes no argument, the LifecycleOwner, or
     * (only for ON_ANY) the owner and the event; any other shape is refused.
     */
    public HashMap<Method, Lifecycle.Event> createInfo(Class klass, Method[] declaredMethods) {
        HashMap<Method, Lifecycle.Event> handlers = new HashMap<>();
        for (Method method : declaredMethods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length > 0 && !LifecycleOwner.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("invalid parameter type. Must be one and instanceof LifecycleOwner");
            }
            Lifecycle.Event event = annotation.value();
            if (params.length > 1) {
                if (!Lifecycle.Event.class.isAssignableFrom(params[1])) {
                    throw new IllegalArgumentException("invalid parameter type. second arg must be an event");
                }
                if (event != Lifecycle.Event.ON_ANY) {
                    throw new IllegalArgumentException("Second arg is supported only for ON_ANY value");
                }
            }
            if (params.length > 2) {
                throw new IllegalArgumentException("cannot have more than 2 params");
            }
            method.setAccessible(true);
            handlers.put(method, event);
        }
        callbackInfo.put(klass, handlers);
        hasAnnotatedMethods.put(klass, !handlers.isEmpty());
        return handlers;
    }
}
