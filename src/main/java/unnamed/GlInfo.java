package unnamed;

/**
 * The GL context's shading-language version, as text (StateFactory case 22) and as an integer
 * such as 320 for "3.20" (StateFactory case 23, 100 when it cannot be read).
 */
public final class GlInfo {
    private GlInfo() {
    }

    public static String getVersionString(GlContext gl) {
        return (String) new StateFactory(22).invoke(gl);
    }

    public static int getVersionInt(GlContext gl) {
        return (Integer) new StateFactory(23).invoke(gl);
    }
}
