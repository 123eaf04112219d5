package unnamed;

import android.content.Intent;

/**
 * What an activity started for a result returns (androidx.activity ActivityResultContract):
 * parseResult turns the returned intent and result code into the caller's result.
 */
public abstract class ActivityResultContract {
    public abstract Object parseResult(Intent data, int resultCode);
}
