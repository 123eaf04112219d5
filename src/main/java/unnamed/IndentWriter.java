package unnamed;

import java.util.ArrayList;

/**
 * Collects text lines and indent markers: IndentMarker.INDENT opens one level of indentation and
 * IndentMarker.UNINDENT closes it. toString renders the lines with two spaces per level.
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
        this.lines.add(IndentMarker.UNINDENT);
    }

    public final void dedent() {
        this.lines.add(IndentMarker.UNINDENT);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        int level = 0;
        for (Object entry : this.lines) {
            if (entry == IndentMarker.INDENT) {
                level++;
            } else if (entry == IndentMarker.UNINDENT) {
                level--;
            } else if (entry instanceof Line) {
                for (int i = 0; i < level; i++) out.append("  ");
                out.append(((Line) entry).text).append('\n');
            }
        }
        return out.toString();
    }
}
