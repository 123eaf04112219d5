package unnamed;

/** The first of the two channel views ChannelPairCollector hands to ChannelHelper.collect. */
public final class ChannelA {
    public final ValueSource source;

    public ChannelA(ValueSource source) {
        this.source = source;
    }
}
