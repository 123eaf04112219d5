package unnamed;

/**
 * An entry of an IndentWriter's line list: a text Line or one of the Sentinel2 indent markers.
 */
public interface Marker {
}
