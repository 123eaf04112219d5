/*
 * Wraps a continuation so that it is resumed at most once, and changes its result state only by
 * compare-and-set through RESULT_UPDATER. The context and caller frame come from the delegate. The
 * result starts as COROUTINE_SUSPENDED. resumeWith stores the value if the state is UNDECIDED; if
 * it is COROUTINE_SUSPENDED, it sets RESUMED and passes the value to the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    private volatile Object result;

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation d = this.delegate;
        if (d instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) d;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SafeContinuation(Continuation delegate) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = coroutineSingletons;
    }

    @Override
    public final void resumeWith(Object result) {
        // After a lost race the inner CAS loop ends once the state has changed, and the outer loop
        // decides again from the new state.
        while (true) {
            Object current = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (current == coroutineSingletons) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
                do {
                    // In the UNDECIDED state the value is only stored for a later reader, and the
                    // delegate is not called.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, result)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
                continue;
            }
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than the two markers means a result was already stored or delivered,
            // so a second resume is reported.
            if (current != coroutineSingletons2) {
                CoroutineLog.fail("Already resumed");
                return;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
            CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.RESUMED;
            do {
                // Swapping to RESUMED before calling the delegate means only the thread that wins
                // the swap resumes it.
                if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons2, coroutineSingletons3)) {
                    this.delegate.resumeWith(result);
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons2);
        }
    }

    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");


}
