package unnamed;

/** Gives a colour when asked (Compose's ColorProducer); the packed colour may be Color3.UNSPECIFIED. */
public interface ColorProvider {
    long getUnspecifiedPacked();
}
