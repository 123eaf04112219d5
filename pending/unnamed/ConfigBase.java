/*
 * Abstract subclass of j50 that declares no members of its own.
 */
package unnamed;

public abstract class ConfigBase
extends j50 {
}
