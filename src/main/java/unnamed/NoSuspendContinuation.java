/*
 * Acts as both the completion and the whole coroutine context of a block, so one object sees both
 * how the block ends and every interception along the way. resumeWith writes into holders that the
 * caller passes in and reads once the block returns, and interceptContinuation only counts. The
 * other context methods defer to the ContinuationInterceptor defaults.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The completion of a block run by runBlockingNoSuspensions: marks completion, and stores the value
 * in result or the exception in failure (an ErrorResult or kotlin's failure form). Its context is
 * itself, an interceptor that counts the continuations the block intercepts (each real suspension).
 */
public final class NoSuspendContinuation implements Continuation, ContinuationInterceptor {
    public final Ref.IntRef suspendCount;
    public final ValueHolder failure;
    public final Ref.BooleanRef completion;
    public final ValueHolder result;

    public NoSuspendContinuation(Ref.IntRef suspendCount, ValueHolder failure, Ref.BooleanRef completion, ValueHolder result) {
        this.suspendCount = suspendCount;
        this.failure = failure;
        this.completion = completion;
        this.result = result;
    }

    @Override
    public CoroutineContext getContext() {
        // Returning itself means the context holds only this interceptor, so every continuation
        // the block intercepts passes through interceptContinuation.
        return this;
    }

    @Override
    public void resumeWith(Object outcome) {
        // Any outcome that is not one of the two failure forms, null included, goes into result.
        if (outcome instanceof ErrorResult) {
            this.failure.value = ((ErrorResult) outcome).exception;
        } else if (outcome instanceof Result.Failure) {
            this.failure.value = ((Result.Failure) outcome).exception;
        } else {
            this.result.value = outcome;
        }
        // The flag is set on every path, whether the block succeeded or failed.
        this.completion.element = true;
    }

    @Override
    public Continuation interceptContinuation(Continuation continuation) {
        this.suspendCount.element++;
        // The continuation comes back unwrapped, so resuming it runs on whichever thread resumes
        // it, and the only effect here is the count.
        return continuation;
    }

    /**
     * There is nothing to release, because interceptContinuation wraps nothing.
     */
    @Override
    public void releaseInterceptedContinuation(Continuation continuation) {
    }

    @Override
    public CoroutineContext.Key getKey() {
        // Lookups by ContinuationInterceptor.Key find this object, which is how the coroutine
        // machinery locates the interceptor.
        return ContinuationInterceptor.Key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContinuationInterceptor.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContinuationInterceptor.DefaultImpls.minusKey(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return ContinuationInterceptor.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ContinuationInterceptor.DefaultImpls.plus(this, context);
    }
}
