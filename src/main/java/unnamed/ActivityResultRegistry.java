/*
 * Routes activity results back to callbacks registered under string keys. register gives each new
 * key an unused request code, stores its callback and contract, and at once delivers any result
 * already waiting for that key. onActivityResult maps a request code back to its key and either
 * delivers the parsed result or parks it in savedState until a later register. requestKeys and
 * requestCodes are kept as inverse maps, and launchedKeys decides whether a result may be
 * delivered directly.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

public final class ActivityResultRegistry {

    /**
     * Maps each assigned request code to its key; requestCodes holds the inverse, and register
     * writes both in the same step.
     */
    public final LinkedHashMap requestKeys = new LinkedHashMap();
    public final LinkedHashMap requestCodes = new LinkedHashMap();
    public final LinkedHashMap pendingKeys = new LinkedHashMap();
    /**
     * Keys marked as launched; onActivityResult delivers directly only for keys listed here.
     */
    public final ArrayList launchedKeys = new ArrayList();
    public final transient LinkedHashMap callbacks = new LinkedHashMap();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    /**
     * Holds undelivered results as PendingActivityResult parcelables under their string key, for
     * register to consume.
     */
    public final Bundle savedState = new Bundle();
    /** Lifecycle observers by key; register here takes no lifecycle, so unregister only drops an entry. */
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();


    /**
     * Returns false only when register never assigned the request code; every other case returns
     * true, whether the result is delivered now or deferred.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestKeys.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultPair callbackAndContract = (ResultPair) callbacks.get(key);
        // The result is deferred when the key has no callback or is not in launchedKeys; any older
        // pendingResults entry for the key is dropped before the new one is parked in savedState.
        if ((callbackAndContract != null ? callbackAndContract.first : null) == null || !launchedKeys.contains(key)) {
            pendingResults.remove(key);
            PendingActivityResult pendingActivityResult = new PendingActivityResult(data, resultCode);
            savedState.putParcelable(key, pendingActivityResult);
            return true;
        }
        callbackAndContract.first.onResult(callbackAndContract.second.parseResult(data, resultCode));
        // Delivery ends the launch, so a repeated result for the same code is parked instead of
        // delivered.
        launchedKeys.remove(key);
        return true;
    }

    /**
     * Codes come from a CodeSequence over RequestCodeSource.DEFAULT and a CodeRange of 16, taking
     * the first one not already in requestKeys; if the sequence runs out, NoSuchElementException
     * is thrown. A key that already has a code keeps it, so registering again only replaces the
     * callback.
     */
    public final TypedHolder register(final String key, ActivityResultContract contract, ActivityResultCallback callback) {
        if (((Integer) requestCodes.get(key)) == null) {
            RequestCodeSource codeSource = RequestCodeSource.DEFAULT;
            CodeRange intRange = new CodeRange(16);
            CodeSequence next = new CodeSequence(codeSource, intRange, 2);
            Iterator it = new SequenceView(next).iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                }
                Object candidate = it.next();
                int intValue = ((Number) candidate).intValue();
                LinkedHashMap linkedHashMap = requestKeys;
                if (!linkedHashMap.containsKey(Integer.valueOf(intValue))) {
                    int requestCode = ((Number) candidate).intValue();
                    linkedHashMap.put(Integer.valueOf(requestCode), key);
                    requestCodes.put(key, Integer.valueOf(requestCode));
                    break;
                }
            }
        }
        callbacks.put(key, new ResultPair(callback, contract));
        LinkedHashMap linkedHashMap = pendingResults;
        // Values from pendingResults reach the callback unparsed, while savedState entries go
        // through contract.parseResult first.
        if (linkedHashMap.containsKey(key)) {
            Object obj = linkedHashMap.get(key);
            linkedHashMap.remove(key);
            callback.onResult(obj);
        }
        Bundle bundle = savedState;

        int Version = Build.VERSION.SDK_INT;
        Object pendingActivityResult = null;
        // From API 34 the typed lookup is used; below that, the untyped result is kept only if it
        // is a PendingActivityResult, so any other parcelable under the key is ignored.
        if (Version >= 34) {
            pendingActivityResult = BundleApi34.getParcelable(bundle, key);
        } else {
            Class cls = PendingActivityResult.class;
            Object parcelable = bundle.getParcelable(key);
            if (cls.isInstance(parcelable)) {
                pendingActivityResult = parcelable;
            }
        }
        PendingActivityResult pendingActivityResult2 = (PendingActivityResult) pendingActivityResult;
        if (pendingActivityResult2 != null) {
            // The bundle entry is removed before delivery, so each saved result reaches the
            // callback once.
            bundle.remove(key);
            callback.onResult(contract.parseResult(pendingActivityResult2.data, pendingActivityResult2.resultCode));
        }
        return new TypedHolder(this, 2, key);
    }
}
