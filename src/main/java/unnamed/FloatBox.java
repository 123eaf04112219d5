package unnamed;

/** A mutable float a callback writes and its caller reads afterwards (Kotlin's Ref.FloatRef). */
public final class FloatBox {
    public float value;
}
