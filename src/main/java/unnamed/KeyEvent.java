/*
 * Value object for a key event: an event type, a key, a key code, a character and four modifier
 * flags. equals and hashCode cover all eight fields, and toString prints them with a fixed id=0
 * and str=null.
 */
package unnamed;

public final class KeyEvent extends CodeVisitor implements Event {
    public KeyEventType type;
    public InputKey key;
    public int keyCode;
    public char character;
    public boolean shift;
    public boolean ctrl;
    public boolean alt;
    public boolean meta;

    @Override
    public final EventType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. type and key must be non-null,
        // because their hashCode is called directly.
        int result = HashCodes.combine(0, this.type.hashCode() * 31, 31);
        result = (this.key.hashCode() + result) * 31;
        result = HashCodes.combine(this.keyCode, result, 31);
        result = (Character.hashCode(this.character) + result) * 31;
        result = HashCodes.combine(result, 31, this.shift);
        result = HashCodes.combine(result, 31, this.ctrl);
        result = HashCodes.combine(result, 31, this.alt);
        return HashCodes.combine(result, 31, this.meta);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyEvent)) {
            return false;
        } else {
            KeyEvent event = (KeyEvent) other;
            // type and key are compared by reference; the other fields are compared by value.
            if (this.type != event.type) {
                return false;
            } else if (this.key != event.key) {
                return false;
            } else if (this.keyCode != event.keyCode) {
                return false;
            } else if (this.character != event.character) {
                return false;
            } else if (this.shift != event.shift) {
                return false;
            } else if (this.ctrl != event.ctrl) {
                return false;
            } else if (this.alt != event.alt) {
                return false;
            } else {
                return this.meta == event.meta;
            }
        }
    }

    @Override
    public final String toString() {
        // id=0 and str=null are constant text, not fields.
        return "KeyEvent(type=" + this.type + ", id=0, key=" + this.key + ", keyCode=" + this.keyCode + ", character=" + this.character + ", shift=" + this.shift + ", ctrl=" + this.ctrl + ", alt=" + this.alt + ", meta=" + this.meta + ", str=null)";
    }
}
