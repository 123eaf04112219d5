/*
 * Continuation frame for ImageFormat.decodeSuspend; its fields carry the flow, path and owner
 * across suspension, and on resume it stores the result, sets the sign bit of label and calls
 * decodeSuspend again with itself.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class SuspendContinuation3 extends Continuation2 {
    public final ImageFormat suspendFunction;
    public Object result;
    public int label;
    public Flow flow;
    public ResourcePath frame;
    public ImageFormat owner;

    public SuspendContinuation3(ImageFormat suspendFunction, Continuation2 continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.decodeSuspend(null, null, this);
    }
}
