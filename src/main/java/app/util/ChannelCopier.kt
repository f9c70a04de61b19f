/*
 * Copies a readable channel into a file channel in one call. On API level M and below it uses a 4
 * KB buffered stream loop, and above that it uses FileChannel.transferFrom. In both cases the
 * written data is forced to storage, and the finally block closes both channels even when copying
 * throws.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Build
import java.io.IOException
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.nio.channels.ReadableByteChannel

object ChannelCopier {
    /**
     * Copies everything from [input] into [output], forces the data to storage and closes both channels.
     */
    @SuppressLint("LambdaLast")
    @Throws(IOException::class)
    fun copy(input: ReadableByteChannel, output: FileChannel) {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                // Stream-based copy on older platforms
                val inputStream = Channels.newInputStream(input)
                val outputStream = Channels.newOutputStream(output)
                val size = 1024 * 4
                val buf = ByteArray(size)
                var n: Int
                // read returns -1 at end of stream, and the > 0 test also ends the loop on a
                // zero-byte read.
                while (inputStream.read(buf).also { n = it } > 0) {
                    outputStream.write(buf, 0, n)
                }
            } else {
                output.transferFrom(input, 0, Long.MAX_VALUE)
            }
            output.force(false)
        } finally {
            input.close()
            output.close()
        }
    }
}
