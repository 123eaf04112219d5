package unnamed;

/** A container on the stage that the scene's frame updater keeps at the ninja's x (DragonFrameAction). */
public class TrackingView extends ObserverList {
}
