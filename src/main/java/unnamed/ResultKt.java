package unnamed;

/**
 * kotlin's Result helpers for the decompiled state machines, callable from Kotlin files too (kotlin's own
 * ResultKt facade is not visible to Kotlin code). A resume value is either the plain result or a failure.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed result; a successful one passes. */
    /** The running engine's views (KorGE views()): looked up in the injector the caller's coroutine context carries. */
    public static Object getNavigationManager(Continuation2 continuation) {
        InjectorElement element = (InjectorElement) continuation.getContext().get(InjectorElement.Key);
        return element.injector.lookup(kotlin.jvm.JvmClassMappingKt.getKotlinClass(NavigationService.class));
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The failed result carrying e, in the form a frame receives it. */
    public static Object failureOf(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
