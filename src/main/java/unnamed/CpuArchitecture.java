/*
 * Lists CPU architectures with their pointer width, which is -1 for UNKNOWN, and a supported flag
 * taken from one bit of the constructor's flags.
 */
package unnamed;

public enum CpuArchitecture {
    UNKNOWN(-1, 62),
    X86(32, 58),
    X64(64, 58),
    ARM32(32, 60),
    ARM64(64, 60),
    MIPS32(32, 54),
    MIPSEL32(32, 54),
    MIPS64(64, 54),
    MIPSEL64(64, 54),
    WASM32(32, 46),
    POWERPC64(64, 30);

    public static final ConverterType lookup = new ConverterType(23);
    public final int pointerBits;
    public final boolean isSupported;

    CpuArchitecture(int pointerBits, int flags) {
        // Bit value 2 clear means supported. For example, 60 & 2 is 0, so the entry is supported,
        // while 62, 58, 54, 46 and 30 all have that bit set. Only ARM32 and ARM64 end up
        // supported.
        boolean supported = (flags & 2) == 0;
        this.pointerBits = pointerBits;
        this.isSupported = supported;
    }
}
