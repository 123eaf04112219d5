/*
 * Value class for two packed long colors, a selection handle color and a selection background
 * color. Equality goes through Color3.sameValue, and toString renders both colors as readable
 * text.
 */
package unnamed;

public final class SelectionColors {

    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Equal only to another SelectionColors whose two colors both pass Color3.sameValue.
        return Color3.sameValue(this.selectionHandleColor, selectionColors.selectionHandleColor) && Color3.sameValue(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor);
    }

    @Override
    public final int hashCode() {
        int unspecified = Color3.seed;
        // The hash is Long.hashCode(background) plus 31 times Long.hashCode(handle), so swapping
        // the two colors generally changes it.
        return Long.hashCode(this.selectionBackgroundColor) + Long.hashCode(this.selectionHandleColor) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // The handle color and the separator text go through Support.appendColor, and the
        // background color through Color3.colorToString.
        Support.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) Color3.colorToString(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
