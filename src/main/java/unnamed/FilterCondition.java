/*
 * Declares one test that says whether a given MenuEntry is accepted.
 */
package unnamed;

public interface FilterCondition
{
  boolean accepts(MenuEntry item);
}
