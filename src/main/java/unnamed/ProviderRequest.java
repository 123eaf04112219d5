package unnamed;

import java.util.List;

/**
 * A request for a font from a font provider (androidx.core FontRequest): the provider's
 * authority and package, the query, and the provider's certificates.
 */
public final class ProviderRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;
    /** Identifies the request in cache ids: authority-package-query. */
    public final String id;

    public ProviderRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.id = providerAuthority + "-" + providerPackage + "-" + query;
    }

    /** The same request in the platform's form. */
    public android.provider.FontRequest toPlatformRequest() {
        return new android.provider.FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
