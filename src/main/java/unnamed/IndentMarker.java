package unnamed;

/**
 * IndentWriter's markers, compared only by identity: INDENT opens one level of indentation and
 * UNINDENT closes it.
 */
public final class IndentMarker implements Marker {
    public static final IndentMarker COROUTINE_SUSPENDED = new IndentMarker();
    public static final IndentMarker INDENT = new IndentMarker();
    public static final IndentMarker UNINDENT = new IndentMarker();
}
