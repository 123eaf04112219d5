package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * The platform's back callback on API 34 and up, handing each event to its function: start and
 * progress get the event as a ChangeInfo, invoke and cancel get nothing.
 */
public final class BackCallback implements OnBackAnimationCallback {
    public final ResultFunction onBackStarted;
    public final ResultFunction onBackProgressed;
    public final DisposableEffectCallback onBackInvoked;
    public final DisposableEffectCallback onBackCancelled;

    public BackCallback(ResultFunction onBackStarted, ResultFunction onBackProgressed, DisposableEffectCallback onBackInvoked, DisposableEffectCallback onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        onBackStarted.invoke(new ChangeInfo(backEvent));
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(new ChangeInfo(backEvent));
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
