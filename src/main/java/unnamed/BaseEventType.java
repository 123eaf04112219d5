/*
 * Abstract base implementing EventType that adds no members.
 */
package unnamed;

public abstract class BaseEventType implements EventType {
}
