/*
 * Stand-in for the customer/membership API that the app's Retrofit CustomerApi calls (the real one
 * can't be had here). An okhttp3 MockWebServer on 127.0.0.1 with a Dispatcher that keeps the
 * customers, their login tokens and sessions, and the collectivity passwords of
 * stubs/test/resources/customer-api.json. Started once per process by the device host (so by every
 * test and the start command), which points the app at it through the settings customer.api.url
 * and customer.api.key; each start begins with no open sessions.
 */
package customerapi

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.URLDecoder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class CustomerApiStandIn private constructor(data: JsonObject) : Dispatcher() {
    private val apiKey = data["apiKey"].asString
    private val customers = data["customers"].asJsonArray.map { it.asJsonObject }
    private val passwords = data["collectivityPasswords"].asJsonArray.map { it.asString }.toSet()
    private val connected = mutableSetOf<String>()
    private val server = MockWebServer()

    val url: String get() = server.url("/").toString()

    /** Ends a customer's session on the server side, as a session that ran out. */
    fun expireSession(customerId: String) {
        synchronized(connected) { connected.remove(customerId) }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.getHeader("Api-Key") != apiKey) return status(401)
        val path = request.requestUrl!!.encodedPathSegments
        return synchronized(connected) {
            when {
                path == listOf("collectivity", "password") && request.method == "POST" ->
                    status(if (formValue(request, "password") in passwords) 204 else 403)
                path.size == 3 && path[0] == "customer" && path[1] == "token" && request.method == "GET" ->
                    customers.firstOrNull { it["token"].asString == path[2] }
                        ?.let { json("""{"data":{"token":"${it["id"].asString}"}}""") } ?: status(404)
                path.size == 2 && path[0] == "customer" -> customer(request.method, path[1], request)
                else -> status(404)
            }
        }
    }

    private fun customer(method: String?, id: String, request: RecordedRequest): MockResponse {
        val customer = customers.firstOrNull { it["id"].asString == id } ?: return status(404)
        return when (method) {
            "PATCH" -> {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                if (body["connection"]?.asBoolean == true) connected += id else connected -= id
                status(204)
            }
            "DELETE" -> status(if (connected.remove(id)) 204 else 404)
            "GET" -> if (id in connected) json("""{"data":{"customer":$customer}}""") else status(401)
            else -> status(405)
        }
    }

    private fun formValue(request: RecordedRequest, name: String): String? =
        request.body.readUtf8().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == name }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    companion object {
        const val URL_PROPERTY = "customer.api.url"
        const val KEY_PROPERTY = "customer.api.key"

        private var running: CustomerApiStandIn? = null

        /** Starts the stand-in on 127.0.0.1 (once), points the app's settings at it, and ends all sessions. */
        fun start(): CustomerApiStandIn {
            val standIn = running ?: run {
                val text = CustomerApiStandIn::class.java.getResource("/customer-api.json")!!.readText()
                CustomerApiStandIn(JsonParser.parseString(text).asJsonObject).also {
                    it.server.dispatcher = it
                    it.server.start(InetAddress.getLoopbackAddress(), 0)
                    running = it
                }
            }
            synchronized(standIn.connected) { standIn.connected.clear() }
            System.setProperty(URL_PROPERTY, standIn.url)
            System.setProperty(KEY_PROPERTY, standIn.apiKey)
            return standIn
        }
    }
}
