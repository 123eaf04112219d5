/*
 * A two-argument function that replays one render call. invoke casts its first argument to
 * Composer and reads the second as a Number without using it. It then passes the eight values
 * captured by the constructor to ComposeUtils.renderContent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GradientContentLambda extends LambdaBase implements Function2 {
  public final StateHolder stateHolder;

  public final ResultFunction params;

  public final Modifier config;

  public final Style style;

  public final ShapeModel shape;

  public final Function2 content;

  public final ContentSlot slot;

  public final int changed;

  public GradientContentLambda(final StateHolder stateHolder,
      final ResultFunction params, final Modifier config, final Style style,
      final ShapeModel shape, final Function2 content,
      final ContentSlot slot, final int changed) {
    super(2);
    this.stateHolder = stateHolder;
    this.params = params;
    this.config = config;
    this.style = style;
    this.shape = shape;
    this.content = content;
    this.slot = slot;
    this.changed = changed;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final Composer composer = (Composer) o;
    ((Number) o2).intValue();
    final Function2 content = this.content;
    final ShapeModel shape = this.shape;
    // The stored flags get bit 0x1 set before going through ChangedFlags.changedBits, so a stored
    // 4 is handed to that call as 5.
    ComposeUtils.renderContent(this.stateHolder, this.params, this.config, this.style, shape, content,
        this.slot, composer, ChangedFlags.changedBits(this.changed | 0x1));
    return Unit.INSTANCE;
  }
}
