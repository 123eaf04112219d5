/*
 * Holds one gamepad slot's player index, connection flag, names and a 32-entry axis array, and
 * renders it as text.
 */
package unnamed;

public final class GamepadState {
    public int playerIndex;
    public boolean connected;
    public String productName;
    /**
     * Fixed at 32 entries; describe indexes it by GamepadAxis ordinal, so that enum must not have
     * more than 32 values.
     */
    public final float[] axes;
    public String deviceName;
    /** The platform device behind this slot; cleared when the gamepad disconnects. */
    public Object device;

    public GamepadState(int i, int i2) {
        float[] axes = new float[32];
        // Bit 0 of i2 selects the default index 0: (3, 1) gives 0, and (3, 0) gives 3.
        this.playerIndex = (i2 & 1) != 0 ? 0 : i;
        this.connected = false;
        this.productName = null;
        this.axes = axes;
        this.deviceName = "Wireless Controller";
    }

    /** The player index (korlibs GamepadInfo.index). */
    public final int getIndex() {
        return this.playerIndex;
    }

    /**
     * Copy all fields from another GamepadState.
     */
    public final void copyFrom(GamepadState other) {
        // device is not copied. The axes array stays this object's own and receives values element
        // by element, up to the shorter of the two lengths.
        this.playerIndex = other.playerIndex;
        this.productName = other.productName;
        this.deviceName = other.deviceName;
        this.connected = other.connected;
        float[] src = other.axes;
        System.arraycopy(src, 0, this.axes, 0, Math.min(this.axes.length, src.length));
    }

    /**
     * Build a description of this gamepad; when verbose, the non-zero axis values are appended.
     */
    public final String describe(boolean verbose) {
        StringBuilder sb = new StringBuilder();
        int playerIndex = this.playerIndex;
        // With no product name, the default device name and index 0, the non-verbose result is
        // Gamepad[0][unknown - Wireless Controller].
        String product = this.productName != null ? this.productName : "unknown";
        product = product + " - " + this.deviceName;
        sb.append("Gamepad[" + playerIndex + "][" + product + "]");
        if (verbose) {
            sb.append('[');
            int count = 0;
            GamepadAxis[] vals = GamepadAxis.values();
            for (GamepadAxis axis : vals) {
                float v = this.axes[axis.ordinal()];
                // Zero-valued axes are left out, and commas go only between printed entries.
                if (v != 0.0f) {
                    if (count > 0) sb.append(",");
                    String s = ComposeHelpers.formatFloat(-1, v);
                    String axisStr = axis + "=" + s;
                    sb.append(axisStr);
                    count++;
                }
            }
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return describe(false);
    }
}
