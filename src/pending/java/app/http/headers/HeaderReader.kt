/*
 * Reads lines from the source until an empty line and builds them into OkHttp Headers, charging
 * each line against one byte budget.
 */
package app.http.headers

import ia.g_2
import okhttp3.Headers

internal class HeaderReader(
    private val source: g_2
) {
    private var remainingBytes = HEADER_LIMIT

    fun readHeaders(): Headers {
        val result = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            result.c(line)
        }
        return result.build()
    }

    fun readLine(): String {
        val line = source.L(remainingBytes)
        // The budget is never refilled, so it is shared across all calls on this reader.
        remainingBytes -= line.length.toLong()
        return line
    }

    companion object {
        private const val HEADER_LIMIT = 262144L
    }
}
