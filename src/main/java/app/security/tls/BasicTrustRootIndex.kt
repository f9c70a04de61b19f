/*
 * Finds the trusted CA that issued a certificate. The map is built once from the given CAs and
 * keyed by subject name. A lookup first narrows the candidates by the certificate's issuer name,
 * then checks signatures to pick the actual signer.
 */
package app.security.tls

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class BasicTrustRootIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    private val subjectToCaCerts: MutableMap<X500Principal, MutableSet<X509Certificate>>

    init {
        val map = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()
        caCerts.forEach { cert ->
            val subject = cert.subjectX500Principal
            // Several CAs can share a subject name, so each name keeps a set.
            val subjectCaCerts = map.getOrPut(subject) { mutableSetOf() }
            subjectCaCerts += cert
        }
        subjectToCaCerts = map
    }

    // Returns the first CA certificate whose public key verifies cert's signature
    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        // No trusted CA has that subject name, so there is no issuer.
        val subjectCaCerts = subjectToCaCerts[issuer] ?: return null
        return subjectCaCerts.firstNotNullOfOrNull { caCert ->
            try {
                cert.verify(caCert.publicKey)
                return@firstNotNullOfOrNull caCert
            } catch (e: Exception) {
                // A failed check only rules out this candidate; the next one is tried.
                return@firstNotNullOfOrNull null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equal when both hold the same name-to-certificates map.
        return other === this ||
            other is BasicTrustRootIndex && other.subjectToCaCerts == subjectToCaCerts
    }

    override fun hashCode(): Int = subjectToCaCerts.hashCode()
}
