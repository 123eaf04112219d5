package unnamed;

/**
 * The savers of annotated text (Savers.kt): the save functions are ComposeNodeUpdater's opcodes 22
 * (a list of ranges), 23 (one range), 24 (verbatim annotation), 25 (clickable link), 27 (URL
 * annotation) and 28 (URL link). Styles are saved as they are (opcode 20); a locale as its
 * language tag.
 */
public final class Savers {
    public static final Saver rangeListSaver = new Saver(ComposeNodeUpdater.SET_CLIP_SHAPE);
    public static final Saver rangeSaver = new Saver(ComposeNodeUpdater.SET_ELEVATION);
    public static final Saver verbatimTtsSaver = new Saver(ComposeNodeUpdater.SET_BLEND_MODE);
    public static final Saver clickableSaver = new Saver(ComposeNodeUpdater.SET_COLOR_FILTER);
    public static final Saver urlSaver = new Saver(ComposeNodeUpdater.SET_COMPOSITE);
    public static final Saver linkSaver = new Saver(ComposeNodeUpdater.SET_INSPECTION);
    public static final Saver paragraphStyleSaver = new Saver(ComposeNodeUpdater.SET_PIVOT);
    public static final Saver spanStyleSaver = new Saver(ComposeNodeUpdater.SET_PIVOT);
    public static final Saver linkStylesSaver = new Saver(ComposeNodeUpdater.SET_PIVOT);
    public static final Saver localeSaver = new Saver((scope, locale) -> ((LocaleKey) locale).locale.toLanguageTag());

    private Savers() {
    }

    /** value saved with saver; a null value (or a null result) is saved as false. */
    public static Object save(Object value, Saver saver, SaverScope scope) {
        if (value == null) {
            return Boolean.FALSE;
        }
        Object saved = saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}
