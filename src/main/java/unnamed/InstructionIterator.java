/*
 * Runs one emit of a held value into the collector as a resumable state machine. invoke makes a
 * fresh copy through create that carries the value, then runs invokeSuspend on that copy. label 0
 * starts the emit, and label 1 is the state it resumes into. The result is Unit once the emit is
 * done, or the suspension marker while the emit waits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambda (value) -> collector.emit(value): kind 14 of a merged lambda group, the emit that
 * GuardedFlow runs in the downstream collector's context.
 */
public final class InstructionIterator extends SizedContinuation implements Function2 {
    public final FlowCollector collector;
    public final int kind;
    public Object value;
    public int label;

    public InstructionIterator(FlowCollector collector, Continuation completion, int kind) {
        super(2, completion);
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // A new instance for each call keeps value and label apart when the lambda runs more than
        // once.
        InstructionIterator copy = new InstructionIterator(this.collector, completion, this.kind);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((InstructionIterator) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before emit, so a suspended emit resumes into case 1.
                this.label = 1;
                Object outcome = this.collector.emit(this.value, this);
                // When emit suspends, the marker goes back to the caller, and the coroutine
                // machinery later calls invokeSuspend again.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Any other label means invokeSuspend ran without invoke having set the machine up.
            default:
                CoroutineLog.illegalState("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
        return Unit.INSTANCE;
    }
}
