/*
 * Parcelable holding a list of strings and a list of ParcelItem values, restored from a Parcel by
 * the constructor and written back by writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TypedListParcelable implements Parcelable {

    public static final Parcelable.Creator<TypedListParcelable> CREATOR = new ParcelCreator(2);

    public final ArrayList strings;
    public final ArrayList items;

    public TypedListParcelable(Parcel parcel) {
        // Strings are read before items, the same order writeToParcel writes them; swapping either
        // side would misread the parcel.
        this.strings = parcel.createStringArrayList();
        this.items = parcel.createTypedArrayList(ParcelItem.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the contents carry no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.strings);
        dest.writeTypedList(this.items);
    }

}
