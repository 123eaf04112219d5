package unnamed;

/** The process environment variables, read once when first asked for. */
public final class EnvironmentHolder {
    public static final LazyValue environment = new LazyValue(System::getenv);
}
