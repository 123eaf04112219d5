package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** The factory Kotlin's property references are made by (kotlin.jvm.internal.Reflection's). */
public final class ReflectionHolder {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionHolder() {
    }
}
