package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that yields the elements of a ScatterSet slot by slot into its CoroutineHolder,
 * telling iterator the slot of each element it yields, so that iterator.remove() can remove it.
 */
public final class NextValueCoroutine extends SizedContinuation implements Function2 {
    public final ScatterSet source;
    public final MultiModeIterator iterator;
    public CoroutineHolder scope;
    public int slot;
    public int label;

    public NextValueCoroutine(ScatterSet source, MultiModeIterator iterator, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.iterator = iterator;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        NextValueCoroutine copy = new NextValueCoroutine(this.source, this.iterator, completion);
        copy.scope = (CoroutineHolder) value;
        return copy;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NextValueCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label > 1) {
            CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine");
            return null;
        }
        ResultKt.throwOnFailure(result);
        Object[] elements = this.source.elements;
        long[] metadata = this.source.metadata;
        for (int i = this.slot; i < elements.length; i++) {
            // a metadata byte below 0x80 marks an occupied slot
            if (((metadata[i >> 3] >>> ((i & 7) << 3)) & 0xFFL) < 0x80L) {
                this.iterator.index = i;
                this.slot = i + 1;
                this.label = 1;
                return this.scope.yieldItem(elements[i], this);
            }
        }
        return Unit.INSTANCE;
    }
}
