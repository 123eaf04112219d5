package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The window insets of a host view as the UI reads them (WindowInsetsHolder): one holder per view,
 * kept in viewMap; each inset reads the view's root window insets when it is asked (none before the
 * view is attached).
 */
public final class InsetsHolder {
    public static final WeakHashMap viewMap = new WeakHashMap();

    public final InsetsSource systemBars;
    public final InsetsSource statusBars;
    public final InsetsSource navigationBars;

    private InsetsHolder(View view) {
        this.systemBars = new ViewInsets(view, WindowInsets.Type.systemBars());
        this.statusBars = new ViewInsets(view, WindowInsets.Type.statusBars());
        this.navigationBars = new ViewInsets(view, WindowInsets.Type.navigationBars());
    }

    /** The holder of the composition's host view (LocalView). */
    public static InsetsHolder current(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        synchronized (viewMap) {
            Object ref = viewMap.get(view);
            InsetsHolder holder = ref == null ? null : (InsetsHolder) ((WeakReference<?>) ref).get();
            if (holder == null) {
                holder = new InsetsHolder(view);
                viewMap.put(view, new WeakReference<InsetsHolder>(holder));
            }
            return holder;
        }
    }

    /** One kind of system inset (a WindowInsets.Type mask) of a view, in px. */
    static final class ViewInsets implements InsetsSource {
        final View view;
        final int types;

        ViewInsets(View view, int types) {
            this.view = view;
            this.types = types;
        }

        android.graphics.Insets insets() {
            WindowInsets insets = this.view.getRootWindowInsets();
            return insets == null ? android.graphics.Insets.NONE : insets.getInsets(this.types);
        }

        @Override
        public int getLeft(Density density, TextDirection direction) {
            return insets().left;
        }

        @Override
        public int getTop(Density density) {
            return insets().top;
        }

        @Override
        public int getRight(Density density, TextDirection direction) {
            return insets().right;
        }

        @Override
        public int getBottom(Density density) {
            return insets().bottom;
        }
    }
}
