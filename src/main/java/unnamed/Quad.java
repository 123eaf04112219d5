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

	/** The corners by position: 1 top left, 2 top right, 3 bottom right, 4 bottom left. */
	default float getTlX() {
		return getX1();
	}

	default float getTlY() {
		return getY1();
	}

	default float getTrX() {
		return getX2();
	}

	default float getTrY() {
		return getY2();
	}

	default float getBrX() {
		return getX3();
	}

	default float getBrY() {
		return getY3();
	}

	default float getBlX() {
		return getX4();
	}

	default float getBlY() {
		return getY4();
	}
}
