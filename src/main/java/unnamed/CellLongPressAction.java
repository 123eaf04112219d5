package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A board cell's long press, the counterpart of VibrateAction (its press): with haptics on, a
 * 200 ms pulse (amplitude from the strength as VibrateAction scales it, the view's long-press
 * feedback when there is no vibrator) and the shake flag set; then the listener gets the cell.
 */
public final class CellLongPressAction implements DisposableEffectCallback {
    public final boolean hapticsEnabled;
    public final ViewFeedback fallback;
    public final Function2 callback;
    public final int row;
    public final int column;
    public final int amplitudePercent;
    public final Vibrator vibrator;
    public final MutableState2 shaking;

    public CellLongPressAction(boolean hapticsEnabled, ViewFeedback fallback, Function2 callback, int row, int column,
                               int amplitudePercent, Vibrator vibrator, MutableState2 shaking) {
        this.hapticsEnabled = hapticsEnabled;
        this.fallback = fallback;
        this.callback = callback;
        this.row = row;
        this.column = column;
        this.amplitudePercent = amplitudePercent;
        this.vibrator = vibrator;
        this.shaking = shaking;
    }

    @Override
    public Object invoke() {
        if (this.hapticsEnabled) {
            if (this.vibrator != null) {
                int amplitude = ComposeHelpers.coerceInInt(this.amplitudePercent * 20, 1, 255);
                this.vibrator.vibrate(VibrationEffect.createOneShot(200L, amplitude));
            } else {
                this.fallback.perform(0);
            }
            this.shaking.setValue(Boolean.TRUE);
        }
        this.callback.invoke(this.row, this.column);
        return Unit.INSTANCE;
    }
}
