/*
 * Declares the job contract a coroutine context element exposes: activity check and start, child
 * enumeration and attachment, awaiting a result through a Continuation2, completion handlers
 * returned as DisposableHandle, and cancellation with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {

    public boolean isActive();

    public Sequence getChildren();

    public ChildHandle attachChild(ChildJob child);

    public boolean start();

    public Object awaitResult(Continuation2 continuation);

    public DisposableHandle invokeOnCompletion(boolean onCancel, boolean immediate, ResultFunction handler);

    public DisposableHandle invokeOnCompletionHandle(ResultFunction handler);

    public void cancel(CancellationException cause);

    public CancellationException getCancellationException();

}
