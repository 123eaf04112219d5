package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A remembered LaunchedEffect: when it enters the composition its suspend block is launched in the
 * composition's effect context; when it leaves (its key changed or its group went) the coroutine
 * is cancelled.
 */
public final class LaunchedEffectImpl implements RememberObserver {
    public final CoroutineContext context;
    public final Function2 task;
    private Job job;

    public LaunchedEffectImpl(CoroutineContext context, Function2 task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public final void onRemembered() {
        if (job != null) {
            job.cancel(new CancellationException("Old job was still running!"));
        }
        job = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void onForgotten() {
        if (job != null) {
            job.cancel(new CancellationException("The coroutine scope left the composition"));
        }
        job = null;
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }
}
