/*
 * Function object whose behaviour is chosen by mode. Modes 0 to 3 take one 32-bit half of an
 * IntSize's packed long, pass it to the mapper, and pack the result with 0 into an IntOffset. Mode
 * 4 builds a ReadOnlySnapshot with a fresh id, mode 5 marks the id of the snapshot the mapper
 * returns as open, and any other mode passes a Number's long value to the mapper.
 */
package unnamed;

public final class LongPartMapper extends LambdaBase implements ResultFunction {
    public final int mode;
    public final ResultFunction mapper;

    public LongPartMapper(ResultFunction mapper, int mode) {
        super(1);
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 read the high half through a shift by 32, and the mapped value
                // becomes the first packInts argument.
                long packed = ((IntSize) obj).packedSize;
                long packed2 = CompositionProviders.packInts(((Number) this.mapper.invoke(Integer.valueOf((int) (packed >> 32)))).intValue(), 0);
                return new IntOffset(packed2);

            case 1:
                long packed3 = ((IntSize) obj).packedSize;
                // Modes 1 and 3 mask to the low 32 bits, and the mapped value becomes the second
                // argument.
                long packed4 = CompositionProviders.packInts(0, ((Number) this.mapper.invoke(Integer.valueOf((int) (packed3 & 4294967295L)))).intValue());
                return new IntOffset(packed4);

            case 2:
                long packed5 = ((IntSize) obj).packedSize;
                long packed6 = CompositionProviders.packInts(((Number) this.mapper.invoke(Integer.valueOf((int) (packed5 >> 32)))).intValue(), 0);
                return new IntOffset(packed6);

            case 3:
                long packed7 = ((IntSize) obj).packedSize;
                long packed8 = CompositionProviders.packInts(0, ((Number) this.mapper.invoke(Integer.valueOf((int) (packed7 & 4294967295L)))).intValue());
                return new IntOffset(packed8);

            case 4:
                int idx;
                synchronized (SnapshotState.lock) {
                    // The post-increment hands out the current id and advances the counter under
                    // the lock, so concurrent callers get distinct ids.
                    idx = SnapshotState.nextId++;
                }
                return new ReadOnlySnapshot(idx, (IdSet) obj, this.mapper);


            case 5:
                BaseSnapshot stateRecord = (BaseSnapshot) this.mapper.invoke((IdSet) obj);
                synchronized (SnapshotState.lock) {
                    SnapshotState.openIds = SnapshotState.openIds.plus(stateRecord.id);
                }
                return stateRecord;

            default: {
                long value = ((Number) obj).longValue();
                return this.mapper.invoke(value);
            }
        }
    }
}
