package unnamed;

/** The stage a shader runs in. VERTEX is ordinal 0 and FRAGMENT 1 (GlslEmitter switches on it). */
public enum ShaderType {
    VERTEX,
    FRAGMENT
}
