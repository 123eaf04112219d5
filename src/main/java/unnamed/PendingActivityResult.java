/*
 * Carries an activity result code and an optional result Intent through a Parcel. writeToParcel
 * and CREATOR must agree on one field order, and a presence flag marks whether an Intent follows.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An activity's result not yet delivered (androidx.activity ActivityResult): the result code and
 * the intent, kept in a Bundle across recreation.
 */
public final class PendingActivityResult implements Parcelable {
    public static final Parcelable.Creator<PendingActivityResult> CREATOR = new Parcelable.Creator<PendingActivityResult>() {
        @Override
        public PendingActivityResult createFromParcel(Parcel in) {
            // Fields are read in the order writeToParcel writes them: the result code, then the
            // 0/1 flag, then the Intent only when the flag is 1.
            int resultCode = in.readInt();
            Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            return new PendingActivityResult(data, resultCode);
        }

        @Override
        public PendingActivityResult[] newArray(int size) {
            return new PendingActivityResult[size];
        }
    };

    public final Intent data;
    public final int resultCode;

    /**
     * The arguments come in the order (data, resultCode), the reverse of the parcel order.
     */
    public PendingActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // Writing 0 for a null Intent lets createFromParcel skip the Intent read.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }
}
