package unnamed;

/**
 * What an AdapterBase adapts; it declares nothing of its own.
 */
public interface Host {
}
