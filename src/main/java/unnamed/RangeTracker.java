/*
 * Holds the start and end bounds for a tracked item. setInputRange records raw input bounds, marks
 * the tracker ready, and copies them into rangeStart and rangeEnd.
 */
package unnamed;

public final class RangeTracker {
    public boolean expectStart;
    public int end;
    public int inputEnd;
    public int inputStart;
    public int rangeEnd;
    public int rangeStart;
    public boolean ready;
    public int start;
    /** The item being tracked, its index (-1: none) and its span (StateFactory case 3 resets them). */
    public Object current;
    public int index = -1;
    public IntSpan range = new IntSpan(0, 0);

    /**
     * The bounds are swapped when expectStart is set, and Integer.MIN_VALUE leaves that bound
     * unchanged. Example: with expectStart true, setInputRange(5, MIN_VALUE) keeps rangeStart and
     * sets rangeEnd to 5.
     */
    public final void setInputRange(int i, int i2) {
        this.inputStart = i;
        this.inputEnd = i2;
        this.ready = true;
        if (this.expectStart) {
            int i3 = this.inputEnd;
            if (i3 != Integer.MIN_VALUE) {
                this.rangeStart = i3;
            }
            int i4 = this.inputStart;
            if (i4 != Integer.MIN_VALUE) {
                this.rangeEnd = i4;
                return;
            }
            return;
        }
        int i5 = this.inputStart;
        if (i5 != Integer.MIN_VALUE) {
            this.rangeStart = i5;
        }
        int i6 = this.inputEnd;
        if (i6 != Integer.MIN_VALUE) {
            this.rangeEnd = i6;
        }
    }
}
