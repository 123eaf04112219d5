/*
 * Decides how a lifecycle observer class is dispatched and caches the answer per class.
 * resolveInfoType returns 2 when a generated adapter constructor exists or adapters can be
 * gathered from observer supertypes, storing those constructors in handlerCache. It returns 1
 * otherwise, including when the class declares OnLifecycleEvent methods of its own. Results go
 * into infoTypeCache, and supertypes are resolved recursively first, so their handlerCache entries
 * exist before they are copied.
 */
package unnamed;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class ObserverInfoCache {
    public static final HashMap infoTypeCache = new HashMap();
    public static final HashMap handlerCache = new HashMap();

    /**
     * Reflection failures surface as an unchecked RuntimeException that wraps the original
     * exception.
     */
    public static GeneratedAdapter instantiateAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    public static int resolveInfoType(Class observerClass) {
        HashMap typeCache = ObserverInfoCache.infoTypeCache;
        Integer cached = (Integer) typeCache.get(observerClass);
        // Each class is resolved at most once; later calls return the cached type.
        if (cached != null) {
            return cached;
        }
        String canonicalName = observerClass.getCanonicalName();
        int type = 1;
        // A class with no canonical name, such as an anonymous or local class, keeps type 1.
        if (canonicalName != null) {
            List handlers = null;
            Constructor declaredConstructor;
            try {
                Package classPackage = observerClass.getPackage();
                String className = observerClass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                if (packageName.length() != 0) {
                    // Strips the package and its dot: for package a.b and canonical name
                    // a.b.Outer.Inner this leaves Outer.Inner.
                    className = className.substring(packageName.length() + 1);
                }
                // generated adapter: nested class names joined with '_' plus the suffix
                String adapterName = StringsKt.replace(className, ".", "_", false).concat("_LifecycleAdapter");
                // Outer.Inner becomes Outer_Inner_LifecycleAdapter, loaded as
                // a.b.Outer_Inner_LifecycleAdapter, and that class must declare a constructor
                // taking the observer class.
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(observerClass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // With no adapter class, resolution falls through to method scanning.
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without the matching constructor is treated as an error, not a
                // fallback.
                throw new RuntimeException(e);
            }
            HashMap handlerMap = ObserverInfoCache.handlerCache;
            if (declaredConstructor != null) {
                handlerMap.put(observerClass, ObjectUtils.singletonList(declaredConstructor));
                type = 2;
            } else {
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap annotatedMethods = infoCache.hasAnnotatedMethods;
                Boolean known = (Boolean) annotatedMethods.get(observerClass);
                boolean hasLifecycleMethods;
                // The scan result is memoised in CallbackInfoCache, so a repeated class skips
                // getDeclaredMethods.
                if (known == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = observerClass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            annotatedMethods.put(observerClass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        if (declaredMethods[methodIndex].getAnnotation(OnLifecycleEvent.class) != null) {
                            // The first annotated method found makes the class use the reflective
                            // info built by createInfo, so its type stays 1.
                            infoCache.createInfo(observerClass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasLifecycleMethods = known;
                }
                if (!hasLifecycleMethods) {
                    Class superclass = observerClass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        // A single reflective supertype makes the whole class reflective.
                        if (resolveInfoType(superclass) == 1) {
                            typeCache.put(observerClass, type);
                            return type;
                        }
                        // The list is copied rather than reused, so adding interface handlers
                        // below never changes the superclass's cached list.
                        handlers = new ArrayList((Collection) handlerMap.get(superclass));
                    }
                    Class[] interfaces = observerClass.getInterfaces();
                    for (Class observerInterface : interfaces) {
                        if (observerInterface != null && LifecycleObserver.class.isAssignableFrom(observerInterface)) {
                            if (resolveInfoType(observerInterface) == 1) {
                                typeCache.put(observerClass, type);
                                return type;
                            }
                            if (handlers == null) {
                                handlers = new ArrayList();
                            }
                            // Example: with no adapter or annotations of its own and one interface
                            // of type 2, this class gets that interface's constructors and type 2.
                            handlers.addAll((Collection) handlerMap.get(observerInterface));
                        }
                    }
                    // Handlers stay null when no supertype is an observer, which leaves type 1.
                    if (handlers != null) {
                        handlerMap.put(observerClass, handlers);
                        type = 2;
                    }
                }
            }
        }
        typeCache.put(observerClass, type);
        return type;
    }
}
