/*
 * Extends BinaryVersion with a reader for a stream's version header, plus a CURRENT value that
 * compatibility checks compare against and an EMPTY value with no components.
 */
package app.metadata

import metadata.versioning.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(vararg numbers: Int) : BinaryVersion(*numbers) {

    companion object {
        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY = MetadataVersion()

        // The stream starts with the number of version components, followed by the components.
        fun read(stream: InputStream): MetadataVersion {
            val data = DataInputStream(stream)
            // A count of 3 followed by 1, 0 and 7 gives version 1.0.7; a count of zero or less
            // gives an empty range, so no components.
            val numbers = (1..data.readInt()).map { data.readInt() }.toIntArray()
            return MetadataVersion(*numbers)
        }
    }

    fun isCompatible(): Boolean {
        return isCompatibleWith(CURRENT)
    }
}
