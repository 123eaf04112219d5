package unnamed;

import java.util.concurrent.CancellationException;

/**
 * As a CoroutineContextElement, a job can sit in a coroutine context beside other elements.
 */
public interface CoroutineJob extends CoroutineContextElement {

    public boolean isActive();

    public ItemSequence getChildren();

    public ChildLink attachChild(ChildJobRef child);

    public boolean start();

    public Object awaitResult(Continuation2 continuation);

    public CompletionHandle invokeOnCompletion(boolean onCancel, boolean immediate, CompletionCallback handler);

    public CompletionHandle invokeOnCompletionHandle(ResultFunction handler);

    public void cancel(CancellationException cause);

    public CancellationException getCancellationException();

}
