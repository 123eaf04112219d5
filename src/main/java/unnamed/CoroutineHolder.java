package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The iterator of a sequence that a suspend lambda produces (kotlin's SequenceBuilderIterator). The
 * holder is the lambda's receiver and its completion: hasNext runs the lambda until it yields a value
 * (yieldItem stores it and suspends the lambda) or returns; next hands the value out.
 */
public final class CoroutineHolder implements Iterator, Continuation {
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int RUNNING = 3;

    /** The suspended lambda, resumed for the next value. */
    public Continuation continuation;
    private Object nextValue;
    private int state = NOT_READY;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case NOT_READY:
                    break;
                case READY:
                    return true;
                case DONE:
                    return false;
                default:
                    throw new IllegalStateException("Iterator has failed.");
            }
            this.state = RUNNING;
            Continuation step = this.continuation;
            this.continuation = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = NOT_READY;
        Object value = this.nextValue;
        this.nextValue = null;
        return value;
    }

    /**
     * Hands value to the iterator and suspends the producing lambda (continuation) until the next
     * hasNext. (The parameter is a Continuation2 so that Kotlin frames can call this with themselves.)
     */
    public Object yieldItem(Object value, Continuation2 continuation) {
        this.nextValue = value;
        this.state = READY;
        this.continuation = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** The lambda has returned (or failed, which is rethrown to the caller of hasNext): no more values. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        this.state = DONE;
    }
}
