/*
 * Holds an ActivityResultCallback together with an ActivityResultContract, both fixed at
 * construction.
 */
package unnamed;

public final class ResultPair {
    public final ActivityResultCallback first;
    public final ActivityResultContract second;

    public ResultPair(ActivityResultCallback payload, ActivityResultContract colorMath) {
        this.first = payload;
        this.second = colorMath;
    }
}
