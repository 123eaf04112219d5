/*
 * Wraps a CodeSequence as an Iterable whose iterators never end: hasNext always answers true and
 * each next() pulls one value from the one shared CodeSequence, so callers must stop iterating
 * themselves.
 */
package unnamed;

import java.util.Iterator;

/**
 * The endless sequence of candidates a CodeSequence draws, one per next().
 */
public final class SequenceView implements Iterable<Integer> {
    public final CodeSequence codes;

    public SequenceView(CodeSequence codes) {
        this.codes = codes;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public Integer next() {
                return codes.next();
            }
        };
    }
}
