/*
 * Two handler callbacks for a HandlerDispatcher, chosen by arity. With arity 0 the lambda picks
 * the last enabled ChangeHandler in the dispatcher's handlers, cancels any handler still active,
 * stores the pick as the active handler and starts it with the ChangeInfo. With any other arity it
 * forwards the ChangeInfo to onUpdate of the active handler. When none is active, it uses the last
 * enabled handler instead, without storing that one as active.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.Unit;
import unnamed.HandlerDispatcher;

public final class BackGestureLambda extends LambdaBase implements ResultFunction {
    /**
     * Selects the branch in invoke(): 0 takes the start path and anything else the update path.
     */
    public final int arity;
    public final HandlerDispatcher owner;

    public BackGestureLambda(HandlerDispatcher owner, int arity) {
        super(1);
        this.arity = arity;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int arity = this.arity;
        Unit unit = Unit.INSTANCE;
        final HandlerDispatcher owner = this.owner;
        switch (arity) {
            case 0:
                ChangeInfo changedInfo = (ChangeInfo) obj;
                // A null argument throws NullPointerException here, before any handler is touched.
                changedInfo.getClass();
                HandlerDeque backwardsList = owner.handlers;
                // Starting the iterator at size and walking with previous() makes later entries
                // win. With handlers [A enabled, B disabled, C enabled], C is picked; with none
                // enabled the result is null. The update path below searches the same way.
                ListIterator iterator = backwardsList.listIterator(backwardsList.getSize());
                while (true) {
                    if (iterator.hasPrevious()) {
                        Object previous = iterator.previous();
                        if (((ChangeHandler) previous).enabled) {
                            obj = previous;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }

                ChangeHandler changedHandler = (ChangeHandler) obj;
                HandlerDispatcher selectionManager = owner;
                ChangeHandler previousHandler = selectionManager.activeHandler;
                // The previous handler is cancelled before activeHandler is replaced.
                if (previousHandler != null) {
                    selectionManager.cancelActive();
                }

                // Stored even when null, which leaves no active handler when nothing is enabled.
                selectionManager.activeHandler = changedHandler;
                if (changedHandler != null) {
                    changedHandler.onStart(changedInfo);
                }
                return unit;
            default:
                ChangeInfo changedInfo1 = (ChangeInfo) obj;
                changedInfo1.getClass();
                ChangeHandler currentHandler = owner.activeHandler;
                if (currentHandler == null) {
                    HandlerDeque backwardsList1 = owner.handlers;
                    ListIterator iterator1 = backwardsList1.listIterator(backwardsList1.getSize());
                    while (true) {
                        if (iterator1.hasPrevious()) {
                            Object previous = iterator1.previous();
                            if (((ChangeHandler) previous).enabled) {
                                obj = previous;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    currentHandler = (ChangeHandler) obj;
                }

                if (currentHandler != null) {
                    currentHandler.onUpdate(changedInfo1);
                }
                return unit;
        }
    }
}
