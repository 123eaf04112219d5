/*
 * Runs one of four actions chosen by kind, each driven by the boolean flag and the target object.
 * Both constructors store the same three fields and differ only in argument order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.Unit;

public final class TaggedAction implements DisposableEffectCallback {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public TaggedAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public TaggedAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes the negated flag to the target function.
            case 0:
                ((ResultFunction) target).invoke(!flag);
                return unit;
            case 1:
                GameController controller = (GameController) target;
                // A false flag pauses the controller and a true flag resumes it.
                if (!flag) {
                    controller.pause();
                } else {
                    controller.resume();
                }
                return unit;
            case 2:
                AnimatedState holder = (AnimatedState) target;
                // Returns 1.0F when flag is false, otherwise the animated state's value as a
                // float.
                return !flag ? 1.0F : ((Number) holder.getValue()).floatValue();
            default:
                // For any other kind the view's context must be an Activity, or the cast throws.
                // Its window gets an insets controller chosen by SDK level: 35 and up, 30 and up,
                // or older.
                View view = (View) target;
                Context context = view.getContext();
                Window window = ((Activity) context).getWindow();
                InsetsController insetsController;
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 35) {
                    insetsController = new InsetsControllerApi35(window);
                } else if (sdkInt >= 30) {
                    insetsController = new InsetsControllerImpl(window);
                } else {
                    insetsController = new InsetsControllerLegacy(window);
                }

                // Both system bars are set light when flag is false and not light when it is true.
                boolean lightBars = !flag;
                insetsController.setLightNavigationBars(lightBars);
                insetsController.setLightStatusBars(lightBars);
                return unit;
        }
    }

}
