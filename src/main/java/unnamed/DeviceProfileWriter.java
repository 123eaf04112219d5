/*
 * Holds the settings for reading one asset and runs dispatched work on a caller-supplied Executor.
 * The constructor picks a byte array from Checks for the running SDK level. openAssetStream opens
 * an asset through a file descriptor, and dispatch wraps a code and payload in a DispatchTask for
 * the executor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class DeviceProfileWriter {
    public boolean initialized;
    public final Executor executor;
    public final Listener listener;
    public final String assetPath;
    public final File cacheFile;
    public final byte[] sdkBytes;
    public byte[] buffer;
    public AssetRequest[] pendingRequests;

    /**
     * The AssetManager is not stored; callers pass it again to openAssetStream.
     */
    public DeviceProfileWriter(AssetManager manager, Executor executor, Listener listener, String assetPath, File cacheFile) {
        this.initialized = false;
        this.executor = executor;
        this.listener = listener;
        this.assetPath = assetPath;
        this.cacheFile = cacheFile;
        // SDK levels 26 to 34 map to grouped arrays, for example 29 to BYTES_28_30; any other
        // level leaves sdkBytes null.
        this.sdkBytes = Build.VERSION.SDK_INT <= 34 ? (switch (Build.VERSION.SDK_INT) {
            case 26 -> Checks.BYTES_26;
            case 27 -> Checks.BYTES_27;
            case 28, 29, 30 -> Checks.BYTES_28_30;
            case 31, 32, 33, 34 -> Checks.BYTES_31_34;
            default -> null;
        }) : null;
    }

    /**
     * A missing asset yields null rather than an exception, and the listener's onReset runs first
     * when the message mentions compression, because openFd cannot open compressed assets; other
     * IOExceptions propagate.
     */
    public final FileInputStream openAssetStream(AssetManager manager, String path) throws IOException {
        try {
            AssetFileDescriptor afd = manager.openFd(path);
            return afd.createInputStream();
        } catch (FileNotFoundException e) {
            var msg = e.getMessage();
            if (msg != null && msg.contains("compressed")) {
                listener.onReset();
            }
            return null;
        }
    }

    public final void dispatch(int code, Serializable payload) {
        // The task runs on the executor's thread, so ordering between dispatches depends on the
        // executor.
        var task = new DispatchTask(this, code, payload);
        executor.execute(task);
    }
}
