package unnamed;

import android.database.Cursor;
import android.widget.BaseAdapter;

/**
 * An adapter over a database cursor (androidx.cursoradapter CursorAdapter): one row per cursor
 * row while the data is valid. With autoRequery the cursor is requeried when its content changes
 * (CursorObserver), and dataValid records whether that worked.
 */
public abstract class DataSource extends BaseAdapter {
    public boolean autoRequery;
    public Cursor cursor;
    public boolean dataValid;

    @Override
    public int getCount() {
        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    /** The cursor moved to the row, or null when there is no such row. */
    @Override
    public Object getItem(int position) {
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            return cursor;
        }
        return null;
    }

    /** The row's _id column, or 0. */
    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null && cursor.moveToPosition(position)) {
            int column = cursor.getColumnIndex("_id");
            return column >= 0 ? cursor.getLong(column) : 0;
        }
        return 0;
    }
}
