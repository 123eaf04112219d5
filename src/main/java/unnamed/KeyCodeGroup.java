package unnamed;

/** Makes the key codes of five native key codes at once (KeyCode's table is written in rows of five). */
public final class KeyCodeGroup {
    private KeyCodeGroup() {
    }

    public static long[] define(int a, int b, int c, int d, int e) {
        return new long[]{AnimationSpecs.keyCode(a), AnimationSpecs.keyCode(b), AnimationSpecs.keyCode(c), AnimationSpecs.keyCode(d), AnimationSpecs.keyCode(e)};
    }
}
