package unnamed;

import java.util.ArrayList;

/**
 * Collects text lines and indent markers: Sentinel2.UNDECIDED opens one level of indentation and
 * Sentinel2.RESUMED closes it. toString renders the lines with two spaces per level.
 */
public final class IndentWriter {
    public final ArrayList lines = new ArrayList();

    public final void writeLine(String text) {
        this.lines.add(new Line(text));
    }

    public final void append(String text) {
        this.lines.add(new Line(text));
    }

    public final void unindent() {
        this.lines.add(Sentinel2.RESUMED);
    }

    public final void dedent() {
        this.lines.add(Sentinel2.RESUMED);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        int level = 0;
        for (Object entry : this.lines) {
            if (entry == Sentinel2.UNDECIDED) {
                level++;
            } else if (entry == Sentinel2.RESUMED) {
                level--;
            } else if (entry instanceof Line) {
                for (int i = 0; i < level; i++) out.append("  ");
                out.append(((Line) entry).text).append('\n');
            }
        }
        return out.toString();
    }
}
