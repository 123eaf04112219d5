package unnamed;

/** A frame updater (CaseRunner case 9): apply runs it for its source with the frame's scaled duration (a boxed kotlin.time.Duration). */
public interface TargetSetter {
    void apply(Object source, Object duration);
}
