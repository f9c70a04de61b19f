/*
 * OkHttp interceptor that stamps each outgoing request with a fixed Api-Version header before
 * passing it on.
 */
package app.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ApiVersionInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val apiVersion = "110"

        // header() replaces any Api-Version already set instead of adding a second one.
        val authenticatedRequest =
                request
                        .newBuilder()
                        .header("Api-Version", apiVersion)
                        .build()
        return chain.proceed(authenticatedRequest)
    }

    companion object
}
