/*
 * A Parcelable.Creator that rebuilds a TypedListParcelable by passing the Parcel to that class's
 * Parcel constructor, and allocates typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators grouped under a kind: kind 2 makes TypedListParcelable.
 */
public final class ParcelCreator implements Parcelable.Creator<TypedListParcelable> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public TypedListParcelable createFromParcel(Parcel source) {
        return new TypedListParcelable(source);
    }

    @Override
    public TypedListParcelable[] newArray(int size) {
        // The new array's elements start out null.
        return new TypedListParcelable[size];
    }
}
