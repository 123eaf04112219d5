package unnamed;

import java.util.Arrays;

/**
 * The values an animation works on, one float per dimension (1 for a float or Dp, 2 for an
 * offset or size, 4 for a colour).
 */
public final class AnimationVector {
    public final float[] values;

    public AnimationVector(int size) {
        this.values = new float[size];
    }

    public AnimationVector(float... values) {
        this.values = values;
    }

    public int getSize() {
        return this.values.length;
    }

    public float get(int index) {
        return this.values[index];
    }

    public void set(int index, float value) {
        this.values[index] = value;
    }

    /** Sets every value to 0. */
    public void reset() {
        Arrays.fill(this.values, 0.0f);
    }

    public AnimationVector newVector() {
        return new AnimationVector(this.values.length);
    }

    public AnimationVector copy() {
        return new AnimationVector(this.values.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationVector && Arrays.equals(((AnimationVector) other).values, this.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        return "AnimationVector" + this.values.length + "D" + Arrays.toString(this.values);
    }
}
