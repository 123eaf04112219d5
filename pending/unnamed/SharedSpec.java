package unnamed;

public abstract class SharedSpec {
    public static final ColorSpec spec;

    static {
        Colors colors = Colors.DEFAULT;
        // Built once at class load from Colors.DEFAULT.
        spec = new ColorSpec(colors);
    }
}
