/*
 * OkHttp interceptor that copies a key from a JVM system property into an Api-Key header on each
 * request, then passes the rebuilt request down the chain.
 */
package app.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An unset property sends an empty header value instead of failing.
        val apiKey = System.getProperty(API_KEY_PROPERTY).orEmpty()

        val authenticatedRequest =
                request
                        .newBuilder()
                        .header("Api-Key", apiKey)
                        .build()
        return chain.proceed(authenticatedRequest)
    }

    companion object {
        /** The setting that holds the customer API's key. */
        const val API_KEY_PROPERTY = "customer.api.key"
    }
}
