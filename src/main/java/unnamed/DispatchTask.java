package unnamed;

import java.io.Serializable;

/**
 * Hands one result of the profile writer (DeviceProfileWriter) to its listener: the code and its data.
 */
public final class DispatchTask implements Runnable {
    public final DeviceProfileWriter loader;
    public final int code;
    public final Serializable payload;

    public DispatchTask(DeviceProfileWriter loader, int code, Serializable payload) {
        this.loader = loader;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public void run() {
        loader.listener.onItem(code, payload);
    }
}
