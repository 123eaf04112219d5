package unnamed;

/**
 * The pass of a pointer event through the pointer-input nodes (PointerEventPass): Initial runs from the
 * root down, Main from the target up, Final from the root down again.
 */
public enum LayoutDirection {
    Initial,
    Main,
    Final
}
