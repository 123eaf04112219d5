/*
 * Watches content changes and passes each one to one of two targets, chosen by mode. Mode 0
 * re-queries a DataSource's cursor when that source has autoRequery set. Mode 1 forwards each
 * change to a RequestDispatcher as a Unit signal. Each constructor sets the mode and the target
 * together, so the cast in each branch always matches the stored object.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import kotlin.Unit;

public final class CursorObserver extends ContentObserver {
    public final int mode;

    public final Object target;

    @Override
    public final boolean deliverSelfNotifications() {
        // Only mode 0 also receives notifications caused by its own changes.
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (this.mode) {
            case 0:
                DataSource cursorHolder = (DataSource) this.target;
                // A null or closed cursor leaves dataValid unchanged; otherwise dataValid records
                // whether requery succeeded.
                if (cursorHolder.autoRequery) {
                    Cursor cursor = cursorHolder.cursor;
                    if (cursor != null && !cursor.isClosed()) {
                        cursorHolder.dataValid = cursorHolder.cursor.requery();
                    }
                }
                return;
            default:
                super.onChange(selfChange);
                return;
        }
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        switch (this.mode) {
            // Mode 1 handles only this two-argument overload, so a change delivered through the
            // single-argument overload is not forwarded to the dispatcher.
            case 1:
                ((RequestDispatcher) this.target).send(Unit.INSTANCE);
                return;
            default:
                // The base implementation forwards to the single-argument onChange, which is how
                // mode 0 still sees changes that arrive with a Uri.
                super.onChange(selfChange, uri);
                return;
        }
    }

    public CursorObserver(RequestDispatcher requestDispatcher, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = requestDispatcher;
    }

    public CursorObserver(DataSource dataSource) {
        // new Handler() binds to the calling thread's Looper, so this constructor must run on a
        // thread that has one, and changes are delivered there.
        super(new Handler());
        this.mode = 0;
        this.target = dataSource;
    }
}
