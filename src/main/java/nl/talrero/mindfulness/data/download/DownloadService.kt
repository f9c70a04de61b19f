/*
 * Retrofit endpoint that fetches an absolute URL as a streamed body.
 */
package nl.talrero.mindfulness.data.download

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    @GET
    @Streaming
    suspend fun downloadAsset(@Url url: String): ResponseBody
}
