package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

/**
 * Emoji support (androidx.emoji2 EmojiCompat). mode is the load state: 0 loading, 1 loaded,
 * 2 failed, 3 not started. instance is set once emoji support is configured; until then there is
 * none. Loading needs emoji metadata, which this program does not ship, so a load fails and text
 * keeps its characters as they are.
 */
public final class TextInputController {
    public static volatile TextInputController instance;

    public int mode = 3;
    public final ArrayList<EditTextWatcher> watchers = new ArrayList<>();

    public static boolean isConfigured() {
        return instance != null;
    }

    public static TextInputController getInstance() {
        TextInputController controller = instance;
        if (controller == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return controller;
    }

    public synchronized int getMode() {
        return mode;
    }

    /**
     * Loads emoji support unless it is loaded or loading. There is no emoji metadata to load, so
     * the load fails at once and the waiting watchers are dropped.
     */
    public synchronized void init() {
        if (mode == 0 || mode == 1) {
            return;
        }
        mode = 2;
        watchers.clear();
    }

    /** The watcher hears when loading succeeds: now (posted) if it already has. */
    public synchronized void register(EditTextWatcher watcher) {
        if (mode == 1) {
            new Handler(Looper.getMainLooper()).post(watcher::onInitialized);
        } else if (mode != 2 && !watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    /**
     * The text with emoji between start and end marked for drawing (at most maxEmojiCount, 0 for
     * no limit); only a loaded instance can do it, and with no metadata there is nothing to mark.
     */
    public CharSequence filterText(int start, int end, int maxEmojiCount, CharSequence text) {
        if (getMode() != 1) {
            throw new IllegalStateException("Not initialized yet");
        }
        return text;
    }
}
