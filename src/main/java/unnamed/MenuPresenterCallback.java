/*
 * Callback contract for writing and reading a boolean selected state for each MenuBuilder.
 */
package unnamed;

public interface MenuPresenterCallback {
    public void setSelected(MenuBuilder mb, boolean value);
    public boolean isSelected(MenuBuilder mb);
}
