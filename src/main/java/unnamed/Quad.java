package unnamed;

/**
 * Four points, each read as an x, y float pair numbered 1 to 4.
 */
public interface Quad {
	float getX1();

	float getY1();

	float getX2();

	float getY2();

	float getX3();

	float getY3();

	float getX4();

	float getY4();
}
