/*
 * Packs one of eight orientations into an int: the rotation ordinal in bits 0–1 and a
 * horizontal-mirror flag in bit 2. The static block builds TRANSFORMS and NAMES indexed by those
 * same 3 bits, and the eight packed codes. equals, hashCode and toString all use the packed value.
 */
package unnamed;

import kotlin.collections.ArraysKt;

/**
 * A rotation by a multiple of 90 degrees, optionally mirrored horizontally, packed into an int.
 */
public final class Rotation {
    /**
     * TRANSFORMS holds one reordering of the four indices 0–3 per packed index. NAMES holds one
     * readable name per packed index.
     */
    public static final int[][] TRANSFORMS;
    public static final String[] NAMES;
    public static final int ROTATE_0_CODE;
    public static final int ROTATE_90_CODE;
    public static final int ROTATE_180_CODE;
    public static final int ROTATE_270_CODE;
    public static final int MIRROR_ROTATE_0_CODE;
    public static final int MIRROR_ROTATE_90_CODE;
    public static final int MIRROR_ROTATE_180_CODE;
    public static final int MIRROR_ROTATE_270_CODE;
    public final int value;

    static {
        int[][] transforms = new int[8][];
        for (int index = 0; index < 8; ++index) {
            // Starts from the identity order. When the mirror bit is set, entries 0↔1 and 2↔3 are
            // swapped.
            int[] order = new int[]{0, 1, 2, 3};
            if (BitOps.extract(index, 2, 1) != 0) {
                int swap = order[0];
                order[0] = order[1];
                order[1] = swap;
                swap = order[3];
                order[3] = order[2];
                order[2] = swap;
            }

            // The number of quarter turns is the rotation's ordinal.
            int quarterTurns = Math.floorMod(rotationFromIndex(index).ordinal(), 4);
            if (quarterTurns != 0) {
                if (1 > quarterTurns || quarterTurns >= 4) {
                    CoroutineLog.fail("Check failed.");
                }

                // rotate the order left by quarterTurns
                ArraysKt.reverse(order, 0, 4);
                // After the full reversal above, reversing the first quarterTurns entries and then
                // the rest shifts each entry quarterTurns places right. One quarter turn turns {0,
                // 1, 2, 3} into {3, 0, 1, 2}.
                ArraysKt.reverse(order, 0, quarterTurns);
                ArraysKt.reverse(order, quarterTurns, 4);
            }

            transforms[index] = order;
        }
        TRANSFORMS = transforms;

        String[] names = new String[8];
        for (int index = 0; index < 8; ++index) {
            // Index 5 has the mirror bit set and rotation bits 1. Its name is
            // "MIRROR_HORIZONTAL_ROTATE_" followed by the label of the rotation with ordinal 1.
            names[index] = (BitOps.extract(index, 2, 1) != 0 ? "MIRROR_HORIZONTAL_ROTATE_" : "ROTATE_") + rotationFromIndex(index).label;
        }
        NAMES = names;

        Rotation[] rotations = new Rotation[8];
        ROTATE_0_CODE = packRotation(BaseRotation.R0, false);
        ROTATE_90_CODE = packRotation(BaseRotation.R90, false);
        ROTATE_180_CODE = packRotation(BaseRotation.R180, false);
        ROTATE_270_CODE = packRotation(BaseRotation.R270, false);
        MIRROR_ROTATE_0_CODE = packRotation(BaseRotation.R0, true);
        MIRROR_ROTATE_90_CODE = packRotation(BaseRotation.R90, true);
        MIRROR_ROTATE_180_CODE = packRotation(BaseRotation.R180, true);
        MIRROR_ROTATE_270_CODE = packRotation(BaseRotation.R270, true);
        rotations[0] = new Rotation(ROTATE_0_CODE);
        rotations[1] = new Rotation(ROTATE_90_CODE);
        rotations[2] = new Rotation(ROTATE_180_CODE);
        rotations[3] = new Rotation(ROTATE_270_CODE);
        rotations[4] = new Rotation(MIRROR_ROTATE_0_CODE);
        rotations[5] = new Rotation(MIRROR_ROTATE_90_CODE);
        rotations[6] = new Rotation(MIRROR_ROTATE_180_CODE);
        rotations[7] = new Rotation(MIRROR_ROTATE_270_CODE);
        KotlinHelpers.listOf(rotations);
    }

    public Rotation(int value) {
        this.value = value;
    }

    /**
     * The ordinal goes into bits 0–1 and flipAxis into bit 2; ordinal 1 with flipAxis true packs
     * to 5.
     */
    public static int packRotation(BaseRotation rotation, boolean flipAxis) {
        return BitOps.withBit(BitOps.insert(0, rotation.ordinal(), 0, 2), 2, flipAxis);
    }

    public static final BaseRotation rotationFromIndex(int index) {
        // Reads bits 0–1 and looks up BaseRotation.VALUES with them; the mirror bit is ignored.
        return BaseRotation.VALUES[Math.floorMod(BitOps.extract(index, 0, 2), 4)];
    }

    /**
     * True when the rotation part is R90 or R270, whatever the mirror bit is.
     */
    public static final boolean isQuarterTurn(int index) {
        return rotationFromIndex(index) == BaseRotation.R90 || rotationFromIndex(index) == BaseRotation.R270;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Rotation) {
            int otherValue = ((Rotation) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Uses the low 3 bits as the NAMES index. These match packRotation, so mirrored codes map
        // to indices 4–7.
        int index = BitOps.extract(value, 0, 3);
        return NAMES[index];
    }
}
