package unnamed;

/** What the ninja is doing; the frame updater picks the sprite sheet by ordinal (stand, run, jump). */
public enum Pose {
    STAND,
    RUNNING,
    JUMPING
}
