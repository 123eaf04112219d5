/*
 * Shared defaults: a composition local seeded with Colors.DEFAULT and two paddings. Each small
 * padding value is half the large one, for example 0.08 against 0.16.
 */
package unnamed;

public abstract class Defaults6 {
    public static final StaticProvidableCompositionLocal defaultShape;
    public static final Padding largePadding;
    public static final Padding smallPadding;

    static {
        Colors colors = Colors.DEFAULT;
        defaultShape = new StaticProvidableCompositionLocal(colors);
        largePadding = new Padding(0.16F, 0.24F, 0.08F, 0.24F);
        smallPadding = new Padding(0.08F, 0.12F, 0.04F, 0.12F);
    }
}
