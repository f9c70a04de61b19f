/*
 * Contract for turning a peer's certificate chain for a hostname into a cleaned list, or throwing
 * SSLPeerUnverifiedException; create builds an instance for a trust manager.
 */
package app.security.tls

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

abstract class CertificateChainCleaner {
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun clean(chain: List<Certificate>, hostname: String): MutableList<Certificate>?

    companion object {
        fun create(trustManager: X509TrustManager): CertificateChainCleaner =
            ea.k_2.a.g().c(trustManager)
    }
}
