/*
 * One class stands in for several composable lambdas, with switchId choosing the body that invoke
 * runs on the captured value and block. Case 0 provides the Android composition locals around
 * block. Case 1 invokes a ContentSlot with a BoxWithConstraintsScopeImpl. Case 2 is a measure step
 * that subcomposes a case 1 instance and measures the result with a MeasurePolicy. Case 3 shows or
 * deactivates content according to a visibility state, and any other switchId throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda extends LambdaBase implements Function2 {
  public final Object captured;

  public final Object block;

  public final int switchId;

  public ComposeLambda(final Object captured, final int switchId, final Object block) {
    super(2);
    this.switchId = switchId;
    this.captured = captured;
    this.block = block;
  }

  public ComposeLambda(final Object captured, final Function2 block, final int i,
      int switchId) {
    super(2);
    this.switchId = switchId;
    this.captured = captured;
    this.block = block;
  }

  @Override
  public final Object invoke(final Object o1, final Object o2) {
    final int switchId = this.switchId;
    final Unit unit = Unit.INSTANCE;
    final Object block = this.block;
    final Object captured = this.captured;
    switch (switchId) {
      case 0:
        final Composer updater = (Composer) o1;
        ((Number) o2).intValue();
        AndroidCompositionLocals_androidKt.ProvideAndroidCompositionLocals((ViewConfig) captured, (Function2) block, updater,
            ChangedFlags.changedBits(1));
        return unit;
      case 1:
        final Composer composer = (Composer) o1;
        // Skips when the low two bits of the flags equal 2 and the composer is skipping; for
        // example, flags of 6 give 6 & 3 = 2.
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
          composer.skipToGroupEnd();
        } else {
          ((ContentSlot) captured).invoke((androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl) block, composer, 0);
        }
        return unit;
      case 2:
        final MeasureScope measureScope = (MeasureScope) o1;
        final long value = ((Constraints) o2).value;
        final androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl scope;
        // The content is subcomposed through a new case 1 lambda whose scope wraps this measure
        // scope and the constraints. The resulting measurables go to the captured MeasurePolicy
        // with the same constraints.
        final List measurables =
            measureScope.subcompose(
                new ContentSlot(
                    -1945019079,
                    true,
                    new ComposeLambda((ContentSlot) block, 1,
                        scope = new androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl(measureScope, value))));
        return ((MeasurePolicy) captured).measure(measureScope, measurables, value);
      case 3:
        final Composer composer2 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer2.getSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          final Boolean visible = (Boolean) ((VisibilityState) captured).state.getValue();
          final boolean isVisible = visible;
          final ContentSlot content = (ContentSlot) block;
          // Start reusing when the group at the reader holds a different visibility value
          if (!composer2.inserting && composer2.reader.groupKey() == 207
              && !ObjectUtils.areEqual(composer2.reader.groupAux(), visible)
              && composer2.reusingGroup < 0) {
            composer2.reusingGroup = composer2.reader.currentGroup;
            composer2.reusing = true;
          }
          // Group key 207 carries the visibility value as its aux data, which is what the reuse
          // check above compares.
          composer2.start(207, 0, null, visible);
          final boolean groupChanged = composer2.changed(isVisible);
          // Inside this replace group, visible content is composed, while hidden content emits
          // nothing and is either skipped or deactivated.
          composer2.startReplaceGroup(-869707859);
          if (isVisible) {
            content.invoke(composer2, 0);
          } else {
            // Hiding with nodes already emitted in the group raises a compose runtime error.
            if (composer2.emittedNodes != 0) {
              ComposerHelpers.composeRuntimeError(
                  "No nodes can be emitted before calling dactivateToEndGroup");
              throw null;
            }
            if (!composer2.inserting) {
              // An unchanged hidden state just skips the reader past the group, while a change to
              // hidden goes through the deactivation branch.
              if (!groupChanged) {
                composer2.skipReaderToGroupEnd();
              } else {
                // Deactivate the rest of the group and drop its pending invalidations
                final SlotReader reader = composer2.reader;
                final int start = reader.currentGroup;
                final int end = reader.currentEnd;
                final ChangeListWriter writer = composer2.changeListWriter;
                writer.flushPendingOperations(false);
                writer.changeList.operations.push(GroupOperations.DEACTIVATE);
                ComposerHelpers.removeRange(composer2.invalidations, start, end);
                composer2.reader.skipGroup();
              }
            }
          }
          // This endGroup closes the replace group. The reuse flags are reset once the reader is
          // back inside the group marked for reuse, before the outer 207 group is closed.
          composer2.endGroup(false);
          if (composer2.reusing && composer2.reader.parent == composer2.reusingGroup) {
            composer2.reusingGroup = -1;
            composer2.reusing = false;
          }
          composer2.endGroup(false);
        }
        return unit;
/* Case 4 and the default name an AnimatedContent composable (ContentProviders.rememberContinuous) that is not in the
   tree, and nothing builds a ComposeLambda with them; kept out of the compile until a caller needs them.
      case 4:
        final Composer updater2 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && updater2.getSkipping()) {
          updater2.skipToGroupEnd();
        } else {
          ContentProviders.rememberContinuous(((AnimatedContent) captured).composerScope,
              (ContentSlot) block, updater2, 0);
        }
        return unit;
      default:
        final Composer updater3 = (Composer) o1;
        ((Number) o2).intValue();
        ContentProviders.rememberContinuous((ComposerScope) captured, (ContentSlot) block,
            updater3, ChangedFlags.changedBits(1));
        return unit;
*/
      default:
        // Any switchId outside 0 to 3 reaches this throw.
        throw new IllegalStateException("ComposeLambda switch " + switchId + " is not compiled in");
    }
  }
}
