package provider;

import java.util.List;

/**
 * A request for a font from a font provider: the provider's authority and package, the query, and
 * the certificate sets the provider may be signed with.
 */
public final class FontRequest {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    /**
     * One inner list per accepted certificate set.
     */
    private final List<List<byte[]>> certificates;

    /**
     * No argument is checked. The lists and byte arrays are stored as passed, so they are shared
     * with the caller.
     */
    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    public String getProviderAuthority() {
        return providerAuthority;
    }

    public String getProviderPackage() {
        return providerPackage;
    }

    public String getQuery() {
        return query;
    }

    public List<List<byte[]>> getCertificates() {
        return certificates;
    }
}
