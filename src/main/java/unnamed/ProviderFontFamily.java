package unnamed;

/**
 * A font family resource fetched from a font provider (androidx.core ProviderResourceEntry):
 * the request and its optional fallback, the fetch strategy (0 blocking, 1 async), the timeout
 * in milliseconds, and a system family name to use instead when the system has it.
 */
public final class ProviderFontFamily implements FamilyResourceEntry {
    public final ProviderRequest request;
    public final ProviderRequest fallbackRequest;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFamilyName;

    public ProviderFontFamily(ProviderRequest request, ProviderRequest fallbackRequest, int fetchStrategy, int timeoutMs, String systemFamilyName) {
        this.request = request;
        this.fallbackRequest = fallbackRequest;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFamilyName = systemFamilyName;
    }
}
