/*
 * Gives Checks a shared instance, Fill.INSTANCE, and adds no members of its own.
 */
package unnamed;

public final class Fill extends Checks {
   public static final Fill INSTANCE = new Fill();
}
