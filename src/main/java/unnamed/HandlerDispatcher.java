package unnamed;

import java.util.ListIterator;

/**
 * Dispatches a back gesture to the most recently added enabled callback (androidx.activity
 * OnBackPressedDispatcher). activeHandler is the callback of the gesture in progress.
 */
public final class HandlerDispatcher {
    public final HandlerDeque handlers = new HandlerDeque();
    public ChangeHandler activeHandler;

    /**
     * Cancels the gesture in progress: its callback, or else the last enabled one, is told, and
     * no callback stays active.
     */
    public void cancelActive() {
        ChangeHandler handler = activeHandler;
        if (handler == null) {
            ListIterator<ChangeHandler> it = handlers.listIterator(handlers.getSize());
            while (it.hasPrevious()) {
                ChangeHandler previous = it.previous();
                if (previous.enabled) {
                    handler = previous;
                    break;
                }
            }
        }
        activeHandler = null;
        if (handler != null) {
            handler.onCancel();
        }
    }
}
