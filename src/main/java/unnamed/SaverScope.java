package unnamed;

/** The scope a Saver saves a value in (SaverScope of rememberSaveable); the savers here ask nothing of it. */
public interface SaverScope {
}
