package unnamed;

/** A running checksum, updated in place by ChecksumSink. */
public final class ChecksumValue {
    public int value;
}
