/*
 * Reads a version header from the stream. When that version is compatible, the rest is parsed with
 * a registry filled by MetadataExtensions; otherwise the first value is null.
 */
package app.metadata

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.m_2
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

fun InputStream.parseMetadata(): Pair<m_2?, MetadataVersion> {
    // use closes the stream on every path, whether or not the body is parsed.
    return use { mis ->
        val metadataVersion = MetadataVersion.read(mis)
        val packageProto = if (metadataVersion.isCompatible()) {
            val registry = ExtensionRegistryLite.d().also { extensions -> MetadataExtensions.register(extensions) }
            m_2.parseFrom(mis, registry)
        } else null
        packageProto to metadataVersion
    }
}
