package unnamed;

/** The buttons and sticks of a gamepad; GamepadState keeps one value per entry, indexed by ordinal. */
public enum GamepadAxis {
    LEFT, RIGHT, UP, DOWN,
    BUTTON_SOUTH, BUTTON_EAST, BUTTON_WEST, BUTTON_NORTH,
    SELECT, START, SYSTEM,
    L1, R1, L2, R2, L3, R3,
    LX, LY, RX, RY;
}
