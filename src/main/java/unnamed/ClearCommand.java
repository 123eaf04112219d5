/*
 * Holds the settings for one clear of a frame buffer: the target buffer and its info, the clear
 * colour, depth and stencil values, and flags for which of the three to clear. Equality and
 * hashing cover all eight fields, and toString renders the info and colour through their describe
 * helpers.
 */
package unnamed;

public final class ClearCommand implements Command {
    public FrameBuffer frameBuffer;
    public long frameBufferInfo;
    public int color;
    public float depth;
    public int stencil;
    public boolean clearColor;
    public boolean clearDepth;
    public boolean clearStencil;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof ClearCommand) {
                ClearCommand command = (ClearCommand) other;
                if(ObjectUtils.areEqual(this.frameBuffer, command.frameBuffer)) {
                    // Depth uses Float.compare, so two NaN depths count as equal while 0.0f and
                    // -0.0f do not.
                    if((this.frameBufferInfo != command.frameBufferInfo) || (this.color != command.color)
                            || (Float.compare(this.depth, command.depth) != 0)
                            || (this.stencil != command.stencil)
                            || (this.clearColor != command.clearColor)
                            || (this.clearDepth != command.clearDepth)
                            || (this.clearStencil != command.clearStencil)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the frame buffer's hashCode and folds in each remaining field with
        // multiplier 31, in declaration order, with clearStencil added last. These are the same
        // fields equals compares.
        int iHashCode = this.frameBuffer.hashCode();
        long j = this.frameBufferInfo;
        return Boolean.hashCode(this.clearStencil) + ObjectHelpers.hashBoolean(ObjectHelpers.hashBoolean(ObjectHelpers.hashInt(this.stencil, ValueHelpers.hashFloat(this.depth, ObjectHelpers.hashInt(this.color, ObjectHelpers.hashLong(iHashCode * 31, 31, j), 31), 31), 31), 31, this.clearColor), 31, this.clearDepth);
    }

    public final String toString() {
        FrameBuffer frameBuffer = this.frameBuffer;
        // frameBufferInfo and color are printed as descriptions rather than raw numbers, under the
        // "AGClear" label.
        String strE = Constants.describe(this.frameBufferInfo);
        String strE2 = ColorMask.describe(this.color);
        float f = this.depth;
        int i = this.stencil;
        boolean z = this.clearColor;
        boolean z2 = this.clearDepth;
        boolean z3 = this.clearStencil;
        StringBuilder sb = new StringBuilder("AGClear(frameBuffer=");
        sb.append(frameBuffer);
        sb.append(", frameBufferInfo=");
        sb.append(strE);
        sb.append(", color=");
        sb.append(strE2);
        sb.append(", depth=");
        sb.append(f);
        sb.append(", stencil=");
        sb.append(i);
        sb.append(", clearColor=");
        sb.append(z);
        sb.append(", clearDepth=");
        sb.append(z2);
        sb.append(", clearStencil=");
        sb.append(z3);
        sb.append(")");
        return sb.toString();
    }
}
