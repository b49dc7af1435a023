// Stand-in for androidx.core.provider.FontRequest under its obfuscated name: a downloadable-font query.
package f1;

import java.util.List;

public final class d_2 {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    /**
     * Nulls are accepted here; FontRequest rejects them.
     */
    public d_2(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
