package unnamed;

/**
 * A callback that receives one measured result.
 */
public interface ResultCallback {
    public abstract void onResult(CoroutineScope3 measuredSize);
}
