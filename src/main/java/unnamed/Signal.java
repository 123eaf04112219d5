package unnamed;

/**
 * A suspended caller waiting for one result: resume hands it the value, or an ErrorResult to throw.
 */
public interface Signal {
    void resume(Object result);
}
