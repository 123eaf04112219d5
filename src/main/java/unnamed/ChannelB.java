package unnamed;

/** The second of the two channel views ChannelPairCollector hands to ChannelHelper.collect. */
public final class ChannelB {
    public final ValueSource source;

    public ChannelB(ValueSource source) {
        this.source = source;
    }
}
