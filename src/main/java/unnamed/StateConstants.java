package unnamed;

public abstract class StateConstants {

    /**
     * Because it is assigned in the static block, this is not a compile-time constant.
     */
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
        // Reading the field makes sure IntArrays is initialised.
        int[] values = IntArrays.EMPTY;
    }

}
