package unnamed;

/**
 * The states of content under AnimatedVisibility: before entering, shown, and after exiting.
 */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit
}
