package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved back-stack transaction (androidx.fragment BackStackRecordState): its name and the
 * operation codes it ran, written to and read from a Parcel in that order.
 */
public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel in) {
            return new ParcelItem(in.readString(), in.createIntArray());
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public final String name;
    public final int[] ops;

    public ParcelItem(String name, int[] ops) {
        this.name = name;
        this.ops = ops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeIntArray(ops);
    }
}
