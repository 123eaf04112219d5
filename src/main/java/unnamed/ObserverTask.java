package unnamed;

import kotlin.Unit;

/**
 * The task a StateObserver hands to its executor after changes were drained (made with kind 21):
 * it notifies the observed scopes that changed.
 */
public final class ObserverTask implements DisposableEffectCallback {
    public final int kind;
    public final StateObserver observer;

    public ObserverTask(int kind, StateObserver observer) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        observer.sendNotifications();
        return Unit.INSTANCE;
    }
}
