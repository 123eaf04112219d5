package unnamed;

/** What a frame updater's duration is scaled by (CaseRunner case 9): getFactor is the speed factor, 1 for real time. */
public interface ScaleSource {
    double getFactor();
}
