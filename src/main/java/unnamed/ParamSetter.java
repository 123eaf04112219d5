package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ParamSetter implements FlowCollector {
    public final int caseId;
    public final Object target;

    public ParamSetter(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object emit(Object arg, Continuation continuation) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Cases 0 and 1 both pass arg straight to the sink.
            case 0:
                ((MutableState2) this.target).setValue(arg);
                return unit;
            case 1:
                ((MutableState2) this.target).setValue(arg);
                return unit;
/* The default (a scroll animation, ScrollAnimator) names classes that are not in the tree, and nothing builds a
   ParamSetter with it; kept out of the compile until a caller needs it.
            default:
                // In the default case, arg must be a Number. Its float value drives the scroll
                // animation.
                float floatValue = ((Number) arg).floatValue();
                ((ScrollAnimator) this.target).animation.update(floatValue);
                return unit;
*/
            default:
                throw new IllegalStateException("ParamSetter case " + caseId + " is not compiled in");
        }
    }
}
