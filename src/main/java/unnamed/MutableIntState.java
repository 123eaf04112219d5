package unnamed;

/**
 * A mutable state holding an int without boxing; value and intValue are the same thing.
 */
public interface MutableIntState extends MutableState2<Integer> {
    int getIntValue();

    void setIntValue(int value);

    @Override
    default Integer getValue() {
        return getIntValue();
    }

    @Override
    default void setValue(Integer value) {
        setIntValue(value);
    }
}
