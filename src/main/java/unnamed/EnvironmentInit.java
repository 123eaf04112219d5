package unnamed;

/** The process environment as an object (its variables are in EnvironmentHolder). */
public final class EnvironmentInit {
    public static final EnvironmentInit INSTANCE = new EnvironmentInit();

    private EnvironmentInit() {
    }
}
