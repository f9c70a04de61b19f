package streams

import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads the whole stream as text in the given charset; the caller closes the stream.
 */
fun readString(stream: InputStream, charset: String): String = stream.reader(Charset.forName(charset)).readText()
