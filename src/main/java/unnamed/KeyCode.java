/*
 * Keeps one long code per instance with value-based equality. On first use of the class, the
 * static block runs a fixed sequence of AnimationSpecs.keyCode and KeyCodeGroup.define calls. It
 * stores the results of some keyCode calls as named long constants.
 */
package unnamed;

/**
 * Wraps a native key code.
 */
public final class KeyCode {

    /**
     * The only int constant; it is set to 0 directly rather than through keyCode.
     */
    public static final int NONE;

    /**
     * Each named long constant holds whatever keyCode returns for its argument, so its value comes
     * from keyCode, not from the number written here.
     */
    public static final long BACK;

    public static final long DIRECTION_UP;

    public static final long DIRECTION_DOWN;

    public static final long DIRECTION_LEFT;

    public static final long DIRECTION_RIGHT;

    public static final long DIRECTION_CENTER;

    public static final long TAB;

    public static final long ENTER;

    public static final long ESCAPE;

    public static final long PAGE_UP;

    public static final long PAGE_DOWN;

    public static final long NUMPAD_ENTER;

    /**
     * The only instance state; equals, hashCode and toString all derive from it.
     */
    public final long code;

    static {
        // Runs once, at class initialisation, strictly top to bottom, so each keyCode and define
        // call happens once and in exactly this order.
        NONE = 0;
        AnimationSpecs.keyCode(0);
        AnimationSpecs.keyCode(1);
        AnimationSpecs.keyCode(2);
        AnimationSpecs.keyCode(3);
        BACK = AnimationSpecs.keyCode(4);
        // Each define call takes five codes; define calls are interleaved with single keyCode
        // calls, and the named constants are captured only from keyCode results.
        KeyCodeGroup.define(259, 260, 261, 262, 263);
        KeyCodeGroup.define(280, 281, 282, 283, 5);
        AnimationSpecs.keyCode(6);
        DIRECTION_UP = AnimationSpecs.keyCode(19);
        DIRECTION_DOWN = AnimationSpecs.keyCode(20);
        DIRECTION_LEFT = AnimationSpecs.keyCode(21);
        DIRECTION_RIGHT = AnimationSpecs.keyCode(22);
        DIRECTION_CENTER = AnimationSpecs.keyCode(23);
        KeyCodeGroup.define(268, 269, 270, 271, 24);
        KeyCodeGroup.define(25, 26, 27, 28, 7);
        KeyCodeGroup.define(8, 9, 10, 11, 12);
        KeyCodeGroup.define(13, 14, 15, 16, 81);
        KeyCodeGroup.define(69, 17, 70, 18, 29);
        KeyCodeGroup.define(30, 31, 32, 33, 34);
        KeyCodeGroup.define(35, 36, 37, 38, 39);
        KeyCodeGroup.define(40, 41, 42, 43, 44);
        KeyCodeGroup.define(45, 46, 47, 48, 49);
        KeyCodeGroup.define(50, 51, 52, 53, 54);
        KeyCodeGroup.define(55, 56, 57, 58, 59);
        AnimationSpecs.keyCode(60);
        TAB = AnimationSpecs.keyCode(61);
        AnimationSpecs.keyCode(62);
        AnimationSpecs.keyCode(63);
        AnimationSpecs.keyCode(64);
        AnimationSpecs.keyCode(65);
        ENTER = AnimationSpecs.keyCode(66);
        AnimationSpecs.keyCode(67);
        AnimationSpecs.keyCode(112);
        // The sequence is not sorted by code; ESCAPE, for example, comes right after keyCode(112),
        // so keep positions when inserting calls.
        ESCAPE = AnimationSpecs.keyCode(111);
        KeyCodeGroup.define(113, 114, 115, 116, 117);
        KeyCodeGroup.define(118, 119, 120, 121, 122);
        KeyCodeGroup.define(123, 124, 277, 278, 279);
        KeyCodeGroup.define(68, 71, 72, 76, 73);
        KeyCodeGroup.define(74, 75, 77, 78, 79);
        AnimationSpecs.keyCode(80);
        AnimationSpecs.keyCode(82);
        AnimationSpecs.keyCode(83);
        AnimationSpecs.keyCode(84);
        PAGE_UP = AnimationSpecs.keyCode(92);
        PAGE_DOWN = AnimationSpecs.keyCode(93);
        KeyCodeGroup.define(94, 95, 96, 97, 98);
        KeyCodeGroup.define(99, 100, 101, 102, 103);
        KeyCodeGroup.define(104, 105, 106, 107, 108);
        KeyCodeGroup.define(109, 110, 188, 189, 190);
        KeyCodeGroup.define(191, 192, 193, 194, 195);
        KeyCodeGroup.define(196, 197, 198, 199, 200);
        KeyCodeGroup.define(201, 202, 203, 125, 131);
        KeyCodeGroup.define(132, 133, 134, 135, 136);
        KeyCodeGroup.define(137, 138, 139, 140, 141);
        KeyCodeGroup.define(142, 143, 144, 145, 146);
        KeyCodeGroup.define(147, 148, 149, 150, 151);
        KeyCodeGroup.define(152, 153, 154, 155, 156);
        AnimationSpecs.keyCode(157);
        AnimationSpecs.keyCode(158);
        AnimationSpecs.keyCode(159);
        NUMPAD_ENTER = AnimationSpecs.keyCode(160);
        KeyCodeGroup.define(161, 162, 163, 126, 127);
        KeyCodeGroup.define(85, 86, 130, 87, 88);
        KeyCodeGroup.define(89, 90, 128, 222, 129);
        KeyCodeGroup.define(226, 272, 273, 274, 275);
        KeyCodeGroup.define(91, 164, 165, 166, 167);
        KeyCodeGroup.define(168, 169, 170, 171, 172);
        KeyCodeGroup.define(173, 174, 175, 176, 177);
        KeyCodeGroup.define(178, 179, 180, 181, 182);
        KeyCodeGroup.define(183, 184, 185, 186, 187);
        KeyCodeGroup.define(204, 205, 206, 207, 208);
        KeyCodeGroup.define(209, 210, 211, 212, 213);
        KeyCodeGroup.define(214, 215, 216, 217, 218);
        KeyCodeGroup.define(219, 220, 221, 223, 224);
        KeyCodeGroup.define(276, 225, 229, 230, 231);
        KeyCodeGroup.define(232, 233, 234, 235, 236);
        KeyCodeGroup.define(237, 238, 239, 240, 241);
        KeyCodeGroup.define(242, 243, 244, 245, 246);
        KeyCodeGroup.define(247, 248, 249, 250, 251);
        KeyCodeGroup.define(252, 253, 254, 255, 256);
        KeyCodeGroup.define(257, 258, 264, 265, 266);
        KeyCodeGroup.define(267, 284, 285, 286, 287);
        AnimationSpecs.keyCode(288);
    }

    /**
     * Stores the code as given, without checking it against the codes set up above.
     */
    public KeyCode(long code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "Key code: " + this.code;
    }

    @Override
    public final boolean equals(Object other) {
        // True only for another KeyCode with the identical long code; null or any other type gives
        // false.
        return other instanceof KeyCode && this.code == ((KeyCode) other).code;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals because both use only code; Long.hashCode folds the high and low
        // 32 bits together, so code 5 hashes to 5.
        return Long.hashCode(this.code);
    }

    /**
     * Compares raw long codes without creating instances, giving the same answer equals would give
     * for two KeyCode objects holding these values.
     */
    public static final boolean sameCode(long code1, long code2) {
        return code1 == code2;
    }

}
