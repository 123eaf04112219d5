package unnamed;

/** Static helpers R8 merged into one class; callers add the members they need. */
public final class Support {
    private Support() {
    }

    /** Appends the colour as Color3.colorToString writes it, then the text that follows it. */
    public static void appendColor(long color, StringBuilder sb, String after) {
        sb.append(Color3.colorToString(color));
        sb.append(after);
    }
}
