package unnamed;

import kotlin.Unit;

public final class ParamSetter implements CoroutineScope2 {
    public final int caseId;
    public final Object target;

    public ParamSetter(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object accept(Object arg, ResumeHandle continuation) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            // Cases 0 and 1 both pass arg straight to the sink.
            case 0:
                ((ValueSink) this.target).setValue(arg);
                return unit;
            case 1:
                ((ValueSink) this.target).setValue(arg);
                return unit;
            default:
                // In the default case, arg must be a Number. Its float value drives the scroll
                // animation.
                float floatValue = ((Number) arg).floatValue();
                ((ScrollAnimator) this.target).animation.update(floatValue);
                return unit;
        }
    }
}
