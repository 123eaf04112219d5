/*
 * Keeps every argument of one levelSelect call, along with its change and default masks. On invoke
 * it makes that call again with the composer it is given. Both change masks go through
 * ChangedFlags.changedBits first, and defaultFlags is passed on as it is.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes levelSelect with the arguments it captured, so the same call can be recomposed on its
 * own.
 */
public final class LevelSelectRestart implements Function2 {
  public final boolean enabled;
  public final DisposableEffectCallback onClick;
  public final int iconRes;
  public final ResultFunction onTap;
  public final Difficulty shape;
  public final ResultFunction onLongTap;
  public final DisposableEffectCallback onDoubleTap;
  public final boolean selected;
  public final Modifier layoutSpec;
  public final ResultFunction onChange;
  public final int count;
  public final Difficulty colors;
  public final boolean expanded;
  /**
   * Three masks from the captured call: the first two are worked out again on every invoke, and
   * the last is sent unchanged, so each restart uses the same defaulted arguments.
   */
  public final int changed;
  public final int changedFlags;
  public final int defaultFlags;

  public LevelSelectRestart(
      boolean enabled,
      DisposableEffectCallback onClick,
      int iconRes,
      ResultFunction onTap,
      Difficulty shape,
      ResultFunction onLongTap,
      DisposableEffectCallback onDoubleTap,
      boolean selected,
      Modifier layoutSpec,
      ResultFunction onChange,
      int count,
      Difficulty colors,
      boolean expanded,
      int changed,
      int changedFlags,
      int defaultFlags) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.iconRes = iconRes;
    this.onTap = onTap;
    this.shape = shape;
    this.onLongTap = onLongTap;
    this.onDoubleTap = onDoubleTap;
    this.selected = selected;
    this.layoutSpec = layoutSpec;
    this.onChange = onChange;
    this.count = count;
    this.colors = colors;
    this.expanded = expanded;
    this.changed = changed;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * The composer comes as the first argument. The second must be a non-null Integer, or the cast
   * or getClass throws before levelSelect runs.
   */
  @Override
  public final Object invoke(Object composer, Object param) {
    Composer composer1 = (Composer) composer;
    ((Integer) param).getClass();
    // Bit 0 is forced on before the flags are updated.
    int changed = ChangedFlags.changedBits((int) this.changed | 1);
    // This mask gets no forced bit, only the same changedBits pass. In contrast, a captured
    // changed value of 6 reaches changedBits as 7.
    int changedFlags = ChangedFlags.changedBits((int) this.changedFlags);
    // Arguments are passed by position, so the field order must match the parameter order of
    // levelSelect.
    MenuScreens.levelSelect(
            enabled,
            onClick,
            iconRes,
            onTap,
            shape,
            onLongTap,
            onDoubleTap,
            selected,
            layoutSpec,
            onChange,
            count,
            colors,
            expanded,
            composer1,
            changed,
            changedFlags,
            defaultFlags);
    // Function2 needs an Object result, so Unit is returned once levelSelect is done.
    return Unit.INSTANCE;
  }
}
