/*
 * Compose helper that returns a RowPolicy for a vertical alignment: it reuses the shared EMPTY
 * instance for TopBias and otherwise remembers one RowPolicy in the composer's slot table.
 */
package unnamed;

public abstract class StableValues {
    public static final RowPolicy EMPTY = new RowPolicy(Arrangements.start, ConverterType.TopBias);

    public static RowPolicy rememberValue(VerticalAlignment value, Composer $composer, int $changed) {
        HorizontalArrangement sentinelValue = Arrangements.start;

        // TopBias gets its own replace group and returns EMPTY without remembering anything.
        if (value.equals(ConverterType.TopBias)) {
            $composer.startReplaceGroup(345962472);
            $composer.endGroup(false);
            return EMPTY;
        } else {
            $composer.startReplaceGroup(346016319);

            HorizontalArrangement newSentinel = sentinelValue;
            // Each argument's bits in $changed either settle the question or defer to the
            // composer: for the value, $changed & 0x70 of 0 asks the composer, 0x20 counts as
            // changed, and 0x10 or 0x30 count as unchanged. The non-short-circuit | evaluates both
            // checks.
            boolean changedSentinel = ((($changed & 14 ^ 6) > 4 && $composer.changed(newSentinel)) || ($changed & 6) == 4) |
                    ((($changed & 112 ^ 48) > 32 && $composer.changed(value)) || ($changed & 48) == 32);

            Object rememberedValue = $composer.rememberedValue();
            // A new RowPolicy is built and stored when either input changed or nothing has been
            // remembered yet; otherwise the remembered one is returned.
            if (changedSentinel || rememberedValue == Sentinel.empty) {
                rememberedValue = new RowPolicy(newSentinel, value);
                $composer.updateRememberedValue(rememberedValue);
            }
            RowPolicy holder = (RowPolicy) rememberedValue;
            $composer.endGroup(false);
            return holder;
        }
    }
}
