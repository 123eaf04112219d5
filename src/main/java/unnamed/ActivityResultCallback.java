package unnamed;

/**
 * Receives the parsed result of an activity started for a result (androidx.activity).
 */
public interface ActivityResultCallback {
    void onResult(Object result);
}
