/*
 * Stand-in for the Contentful Content Delivery API (the real one can't be had here): an okhttp3
 * MockWebServer on 127.0.0.1 that serves the sync protocol Contentful Vault uses (locales, content
 * types, an initial sync and later syncs by sync token) for the space and locale of
 * stubs/test/resources/contentful-space.json, and the asset files its entries link (short
 * generated WAV audio, small generated PNG images). changeEntry() edits an entry; the next sync
 * by token then delivers it. start() points the app's CDA client at it through the system
 * property contentful.cda.endpoint. It speaks HTTPS, as Vault stores asset URLs as https: URLs,
 * with a certificate for 127.0.0.1 that start() makes this JVM trust (its default trust store), as
 * a device trusts an installed certificate.
 */
package cdastandin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyStore
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

class ContentfulStandIn private constructor(data: JsonObject) : Dispatcher() {
    private val spaceId = data["space"].asString
    private val locale = data["locale"].asString
    private val token = data["accessToken"].asString
    private val assets = data["assets"].asJsonArray.map { it.asJsonObject }
    private val entries = data["entries"].asJsonArray.map { it.asJsonObject }.associateBy { it["id"].asString }
    private val revisions = entries.keys.associateWith { 1 }.toMutableMap()
    private val changedAt = entries.keys.associateWith { 0 }.toMutableMap()
    private var version = 0
    private val server = MockWebServer()

    /** Base URL, the value the CDA client takes as its endpoint. */
    val url: String get() = "https://127.0.0.1:${server.port}/"

    /** Sets one field of an entry (a string, number, or a JSON value) as an editor would. */
    fun changeEntry(id: String, field: String, value: Any) = synchronized(this) {
        val json = value as? JsonElement ?: if (value is Number) JsonPrimitive(value) else JsonPrimitive(value.toString())
        entries.getValue(id)["fields"].asJsonObject.add(field, json)
        version++
        revisions[id] = revisions.getValue(id) + 1
        changedAt[id] = version
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl!!
        val path = url.encodedPathSegments
        if (path.firstOrNull() == "assets") return asset(path.drop(1).joinToString("/"))
        if (request.getHeader("Authorization") != "Bearer $token") return error(401, "AccessTokenInvalid")
        if (path.size != 5 || path[0] != "spaces" || path[1] != spaceId || path[2] != "environments") {
            return error(404, "NotFound")
        }
        when (path[4]) {
            "locales" -> array(JsonArray().apply {
                add(JsonParser.parseString("""{"sys":{"type":"Locale","id":"locale-1"},"code":"$locale","name":"$locale","default":true,"fallbackCode":null}"""))
            })
            "content_types" -> array(contentTypes())
            "sync" -> {
                val since = url.queryParameter("sync_token")?.removePrefix("token-")?.toIntOrNull()
                if (url.queryParameter("initial") != "true" && since == null) return error(400, "BadRequest")
                val items = JsonArray()
                if (since == null) assets.forEach { items.add(assetJson(it)) }
                entries.values.filter { since == null || changedAt.getValue(it["id"].asString) > since }
                    .forEach { items.add(entryJson(it)) }
                json(JsonObject().apply {
                    add("sys", JsonParser.parseString("""{"type":"Array"}"""))
                    add("items", items)
                    addProperty("nextSyncUrl", "${this@ContentfulStandIn.url}spaces/$spaceId/environments/${path[3]}/sync?sync_token=token-$version")
                })
            }
            else -> error(404, "NotFound")
        }
    }

    private fun sys(type: String, id: String, revision: Int, contentType: String? = null) = JsonObject().apply {
        addProperty("type", type)
        addProperty("id", id)
        addProperty("revision", revision)
        add("space", link("Space", spaceId))
        contentType?.let { add("contentType", link("ContentType", it)) }
        addProperty("createdAt", "2024-01-01T00:00:00.000Z")
        addProperty("updatedAt", "2024-01-01T00:00:%02d.000Z".format(revision % 60))
    }

    private fun link(type: String, id: String) =
        JsonParser.parseString("""{"sys":{"type":"Link","linkType":"$type","id":"$id"}}""")

    private fun localized(value: JsonElement) = JsonObject().apply { add(locale, value) }

    /** In the data file a link is {"entry": id} or {"asset": id}; the API writes it as a Link. */
    private fun value(value: JsonElement): JsonElement = when {
        value.isJsonArray -> JsonArray().apply { value.asJsonArray.forEach { add(value(it)) } }
        value.isJsonObject && value.asJsonObject.has("entry") -> link("Entry", value.asJsonObject["entry"].asString)
        value.isJsonObject && value.asJsonObject.has("asset") -> link("Asset", value.asJsonObject["asset"].asString)
        else -> value
    }

    private fun entryJson(entry: JsonObject) = JsonObject().apply {
        val id = entry["id"].asString
        add("sys", sys("Entry", id, revisions.getValue(id), entry["type"].asString))
        add("fields", JsonObject().also { fields ->
            entry["fields"].asJsonObject.entrySet().forEach { (name, v) -> fields.add(name, localized(value(v))) }
        })
    }

    private fun assetJson(asset: JsonObject) = JsonObject().apply {
        val file = asset["file"].asString
        add("sys", sys("Asset", asset["id"].asString, 1))
        add("fields", JsonObject().also { fields ->
            fields.add("title", localized(asset["title"]))
            fields.add("file", localized(JsonObject().apply {
                addProperty("url", "//127.0.0.1:${server.port}/assets/$file")
                addProperty("fileName", file.substringAfterLast('/'))
                addProperty("contentType", if (file.endsWith(".wav")) "audio/wav" else "image/png")
            }))
        })
    }

    /** One content type per type of entry, its fields typed after the values the entries hold. */
    private fun contentTypes() = JsonArray().apply {
        entries.values.groupBy { it["type"].asString }.forEach { (type, list) ->
            val fields = JsonArray()
            list.flatMap { it["fields"].asJsonObject.entrySet() }.distinctBy { it.key }.forEach { (name, v) ->
                fields.add(JsonObject().apply {
                    addProperty("id", name)
                    addProperty("name", name)
                    fieldType(v).forEach { (key, t) -> add(key, t) }
                })
            }
            add(JsonObject().apply {
                add("sys", JsonParser.parseString("""{"type":"ContentType","id":"$type"}"""))
                addProperty("name", type)
                add("fields", fields)
            })
        }
    }

    private fun fieldType(v: JsonElement): Map<String, JsonElement> = when {
        v.isJsonArray -> mapOf("type" to JsonPrimitive("Array"), "items" to JsonObject().apply {
            fieldType(v.asJsonArray.firstOrNull() ?: JsonObject().apply { addProperty("entry", "") })
                .forEach { (key, t) -> add(key, t) }
        })
        v.isJsonObject -> mapOf("type" to JsonPrimitive("Link"),
            "linkType" to JsonPrimitive(if (v.asJsonObject.has("asset")) "Asset" else "Entry"))
        v.isJsonPrimitive && v.asJsonPrimitive.isNumber -> mapOf("type" to JsonPrimitive("Integer"))
        v.isJsonPrimitive && v.asJsonPrimitive.isBoolean -> mapOf("type" to JsonPrimitive("Boolean"))
        else -> mapOf("type" to JsonPrimitive("Text"))
    }

    private fun asset(file: String): MockResponse {
        if (assets.none { it["file"].asString == file }) return error(404, "NotFound")
        val body = if (file.endsWith(".wav")) wav() else png()
        return MockResponse().setHeader("Content-Type", if (file.endsWith(".wav")) "audio/wav" else "image/png")
            .setBody(Buffer().write(body))
    }

    /** One second of a 440 Hz tone, 8 kHz mono 16-bit PCM. */
    private fun wav(): ByteArray {
        val rate = 8000
        val samples = ByteBuffer.allocate(rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        repeat(rate) { samples.putShort((sin(2 * PI * 440 * it / rate) * 8000).toInt().toShort()) }
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + rate * 2); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(rate * 2)
        }.array() + samples.array()
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, 0x6A9A8B)
        ImageIO.write(image, "png", out)
    }.toByteArray()

    private fun json(body: JsonElement) =
        MockResponse().setHeader("Content-Type", "application/vnd.contentful.delivery.v1+json").setBody(body.toString())

    private fun array(items: JsonArray) = json(JsonObject().apply {
        add("sys", JsonParser.parseString("""{"type":"Array"}"""))
        addProperty("total", items.size()); addProperty("skip", 0); addProperty("limit", 1000)
        add("items", items)
    })

    private fun error(code: Int, id: String) =
        json(JsonParser.parseString("""{"sys":{"type":"Error","id":"$id"}}""")).setResponseCode(code)

    companion object {
        const val ENDPOINT_PROPERTY = "contentful.cda.endpoint"

        private val certificate by lazy {
            HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build().also { trust(it) }
        }

        private fun trust(held: HeldCertificate) {
            val store = File.createTempFile("cda-standin", ".p12").apply { deleteOnExit() }
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("cda-standin", held.certificate)
                store.outputStream().use { store(it, "standin".toCharArray()) }
            }
            System.setProperty("javax.net.ssl.trustStore", store.path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", "standin")
        }

        /** Points the app's CDA client at a free port of 127.0.0.1 (and trusts the stand-in) for a stand-in started later. */
        fun reservePort(): Int = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
            .also { certificate; System.setProperty(ENDPOINT_PROPERTY, "https://127.0.0.1:$it/") }

        /** Starts the stand-in on 127.0.0.1 (on [port], or any free one) and points the app's CDA client at it. */
        fun start(port: Int = 0): ContentfulStandIn {
            val data = ContentfulStandIn::class.java.getResourceAsStream("/contentful-space.json")!!
                .reader().use { JsonParser.parseReader(it).asJsonObject }
            return ContentfulStandIn(data).apply {
                server.dispatcher = this
                server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
                server.start(InetAddress.getByName("127.0.0.1"), port)
                System.setProperty(ENDPOINT_PROPERTY, url)
            }
        }
    }
}
