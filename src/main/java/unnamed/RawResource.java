/*
 * Value type for one raw resource: any two RawResource objects are equal, each hashes from
 * R.raw.futo, and each prints a fixed description.
 */
package unnamed;

import com.hexcorp.futoshiki.R;

public final class RawResource {
    @Override
    public final String toString() {
        return "RawRes(resId=2131623938)";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(R.raw.futo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawResource)) {
            return false;
        }
        return true;
    }
}
