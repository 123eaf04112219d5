package unnamed;

/**
 * The profile data of one dex file of the app (androidx.profileinstaller DexProfileData): its
 * key, checksum and the method and class indexes it holds.
 */
public final class AssetRequest {
    public final String key;
    public final long checksum;
    public final int[] classIndexes;
    public final int[] methodIndexes;

    public AssetRequest(String key, long checksum, int[] classIndexes, int[] methodIndexes) {
        this.key = key;
        this.checksum = checksum;
        this.classIndexes = classIndexes;
        this.methodIndexes = methodIndexes;
    }
}
