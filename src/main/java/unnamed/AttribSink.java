package unnamed;

import java.util.Arrays;

/** Collects an EGL attribute list: key and value pairs, then the terminator (MultiFunction case 2). */
public final class AttribSink {
    public int[] values = new int[32];
    public int size;

    private void add(int value) {
        if (this.size == this.values.length) {
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        this.values[this.size++] = value;
    }

    public final void addAttribute(int key, int value) {
        add(key);
        add(value);
    }

    public final void terminate(int none) {
        add(none);
    }

    /** The list as eglChooseConfig takes it. */
    public final int[] toArray() {
        return Arrays.copyOf(this.values, this.size);
    }
}
