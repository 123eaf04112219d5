package unnamed;

import android.view.WindowInsets;

/**
 * Pads the content by the host window's system bar insets (status and navigation bars, read from
 * the host view's root window insets at measure time; none before the view is attached).
 */
public final class InsetsPaddingNode extends ModifierNode implements LayoutModifier {
    @Override
    public MeasureResult measure(MeasureScope scope, MeasureNode measurable, long constraints) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        ViewConfig owner = this.layoutNode == null ? null : this.layoutNode.owner;
        WindowInsets insets = owner == null ? null : owner.getRootWindowInsets();
        if (insets != null) {
            android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
            left = bars.left;
            top = bars.top;
            right = bars.right;
            bottom = bars.bottom;
        }
        int h = left + right;
        int v = top + bottom;
        BoundsLayout placeable = measurable.measure(Constraints.offset(-h, -v, constraints));
        int width = Constraints.constrainWidth(constraints, placeable.width + h);
        int height = Constraints.constrainHeight(constraints, placeable.height + v);
        int x = left;
        int y = top;
        return scope.layout(width, height, Alignment.NONE, placement -> {
            ((Placement) placement).place(placeable, x, y, 0.0f);
            return kotlin.Unit.INSTANCE;
        });
    }
}
