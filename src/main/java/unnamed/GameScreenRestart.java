/*
 * Holds the controller, the game state and the dark flag of one GameScreens.render call, and
 * repeats that call whenever the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both modes make the same render call with changed bits 385. The n argument is not stored. o2 is
 * only cast-checked as an Integer.
 */
public final class GameScreenRestart implements Function2 {
  public final boolean isEnabled;

  /**
   * Despite its name, this holds the GameController and goes first to render; the controller field
   * holds the GameState and goes second.
   */
  public final GameController state;

  public final GameState controller;

  public final int mode;

  public GameScreenRestart(final GameController state, final GameState controller,
      final boolean isEnabled, final int n, final int mode) {
    this.mode = mode;
    this.state = state;
    this.controller = controller;
    this.isEnabled = isEnabled;
  }

  @Override
  public final Object invoke(final Object o, final Object o2) {
    final int mode = this.mode;
    final Unit unit = Unit.INSTANCE;
    final boolean isEnabled = this.isEnabled;
    final GameState controller = this.controller;
    final GameController state = this.state;
    // If the second argument is not an Integer, its cast throws ClassCastException before anything
    // renders.
    final Composer composer = (Composer) o;
    ((Integer) o2).getClass();
    switch (mode) {
      case 0: {
        GameScreens.render(state, controller, isEnabled, composer, ChangedFlags.changedBits(385));
        return unit;
      }
      default: {
        GameScreens.render(state, controller, isEnabled, composer, ChangedFlags.changedBits(385));
        return unit;
      }
    }
  }
}
