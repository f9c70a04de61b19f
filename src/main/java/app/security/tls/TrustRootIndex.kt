/*
 * Contract for finding the trusted certificate that issued a given one, or null.
 */
package app.security.tls

import java.security.cert.X509Certificate

interface TrustRootIndex {
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
