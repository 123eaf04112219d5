package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.Unit;

/**
 * The share button's action after a win (mode 2, the only one used): a button haptic, then the
 * system share sheet with a line about the solved puzzle (size, difficulty, time as MM:SS).
 */
public final class ViewContextAction implements DisposableEffectCallback {
    public final Context context;
    public final View view;
    public final GameController controller;
    public final int mode;

    public ViewContextAction(Context context, View view, GameController controller, int mode) {
        this.context = context;
        this.view = view;
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        new ViewFeedback(this.view).perform(9);
        GameState state = (GameState) this.controller.state.getValue();
        String text = "I solved a " + state.size + "x" + state.size + " " + state.difficulty.name().toLowerCase()
                + " Futoshiki in " + String.format("%02d:%02d", state.timerSeconds / 60, state.timerSeconds % 60) + "!";
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, null);
        if (!(this.context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        this.context.startActivity(chooser);
        return Unit.INSTANCE;
    }
}
