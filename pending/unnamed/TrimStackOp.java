/*
 * Pops a counted number of slots off the top of the current stack frame. Before removing them,
 * apply walks those slots: each LabelMarker is sent to the output sink with its jump target, and
 * each ScopeUpdate has update called. It then checks the count and the frame bounds with
 * TimeUnits.requireTrue, removes the range, and lowers the stack pointer when it lies at or above
 * the frame start.
 */
package unnamed;

public final class TrimStackOp extends StackOp {
    /**
     * Shared instance taking one argument, named "count" by getArgName, and no inputs.
     */
    public static final TrimStackOp INSTANCE = new TrimStackOp(1, 0, 2);

    @Override
    public final String getArgName(int argIndex) {
        if (argIndex == 0) {
            return "count";
        } else {
            return super.getArgName(argIndex);
        }
    }

    @Override
    public final void apply(ApplyContext ctx, OpInput input, OpStack stack, OutputSink out) {
        boolean isTrue;
        int trimCount = ctx.getArg(0);
        int stackBase = stack.getBase();
        
        int frameIndex = stack.frame;
        int frameSize = stack.frameIndex(frameIndex);
        int currentFrameStart = stack.firstIndex(stack.data, frameSize);
        int currentFrameEnd = stack.end(stack.data, stack.frameIndex(frameIndex + 1));

        // The walk is clamped to the frame start: with a frame spanning 4 to 10 and a count of 3,
        // slots 7, 8 and 9 are visited.
        int currentFrameStart2 = Math.max(currentFrameStart, currentFrameEnd - trimCount);
        int i = currentFrameStart2;
        while (i < currentFrameEnd) {
            int slotIndex = stack.slotIndex(i);
            Object slotValue = stack.slots[slotIndex];
            if (slotValue instanceof LabelMarker) {
                int targetIp = ((LabelMarker) slotValue).target;
                // The second value is the slot's distance below stackBase.
                out.emit(targetIp, stackBase - i, -1, -1);
            } else if (slotValue instanceof ScopeUpdate) {
                ((ScopeUpdate) slotValue).update();
            }
            i++;
        }
        boolean condition = trimCount > 0;
        TimeUnits.requireTrue(condition);
        
        int frame2 = stack.frame;
        int frameSize2 = stack.frameIndex(frame2);
        int currentFrameStart3 = stack.firstIndex(stack.data, frameSize2);
        
        int startTrim = stack.end(stack.data, stack.frameIndex(frame2 + 1)) - trimCount;
        isTrue = startTrim >= currentFrameStart3;
        TimeUnits.requireTrue(isTrue);

        stack.removeRange(startTrim, trimCount, frame2);
        
        int stackSize = stack.stackPointer;
        if (stackSize >= currentFrameStart3) {
            stack.stackPointer -= trimCount;
        }
    }
    
    public TrimStackOp(int numArgs, int numInputs, int flags) {
        super(numArgs, numInputs, flags);
    }
}
