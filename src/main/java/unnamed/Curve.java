/*
 * Maps a double forward and back, with a float form of the forward mapping.
 */
package unnamed;

public interface Curve {
   double transform(double value);

   double inverseTransform(double value);

   float transformFloat(float value);
}
