package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/**
 * A sequence generated from a seed (kotlin's generateSequence): initialValue (a Function0) gives the
 * first value, nextValue (a ResultFunction) the one after each value; a null ends the sequence.
 */
public final class SequenceStep implements Sequence {
    public final Object initialValue;
    public final Object nextValue;

    public SequenceStep(Object initialValue, Object nextValue) {
        this.initialValue = initialValue;
        this.nextValue = nextValue;
    }

    @Override
    public Iterator iterator() {
        return new MultiModeIterator(this);
    }
}
