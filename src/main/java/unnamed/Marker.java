package unnamed;

/**
 * An entry of an IndentWriter's line list: a text Line or one of the IndentMarker indent markers.
 */
public interface Marker {
}
