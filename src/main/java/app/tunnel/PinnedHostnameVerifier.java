/*
 * Walks every certificate the peer presented and returns true on the first dNSName Subject
 * Alternative Name equal to the fixed name. The `hostname` argument is not read, and every other
 * path returns false.
 */
package app.tunnel;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Accept the connection only if the server certificate contains a fixed
 * hostname as a Subject Alternative Name.
 */
public final class PinnedHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // `getPeerCertificates` throws when the peer is unverified, and the catch below turns
            // that into false.
            Certificate[] chain = session.getPeerCertificates();
            // A null chain is treated as empty, so the loop is skipped and the method returns
            // false.
            if (chain == null) chain = new Certificate[0];
            for (Certificate cert : chain) {
                X509Certificate x509 = cert instanceof X509Certificate
                    ? (X509Certificate) cert : null;
                if (x509 == null) continue;
                // This call can throw a CertificateParsingException, which also leads to false.
                Collection<List<?>> alternates = x509.getSubjectAlternativeNames();
                if (alternates == null || alternates.isEmpty()) continue;
                for (List<?> alternate : alternates) {
                    // SAN tuples are [type, value]. Type 2 is dNSName.
                    if (alternate.size() >= 2
                            && kotlin.jvm.internal.Intrinsics.areEqual(alternate.get(0), 2)
                            && kotlin.jvm.internal.Intrinsics.areEqual(alternate.get(1),
                                    "panel.service.example")) {
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
            // Any exception while reading the certificates rejects the connection.
            return false;
        }
        // Reached when no certificate carries a matching dNSName.
        return false;
    }
}
