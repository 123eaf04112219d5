package unnamed;

/** Something the user does to a component (Compose's Interaction): pressing it, for one. */
public interface UserInteraction {
}
