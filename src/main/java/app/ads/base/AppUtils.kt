package app.ads.base

import android.content.Context
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** Returns the header bytes followed by two native-order longs derived from them. */
fun buildChunkList(rawLogBytes: ByteArray): ArrayList<ByteArray> {
  val chunks = ArrayList<ByteArray>(3)
  // The array must hold at least 12 bytes, or reading bytes 10 and 11 throws.
  chunks.add(rawLogBytes)

  // Little-endian count from bytes 10-11, converted to nanoseconds at 48000 per second.
  val eventCount = ((rawLogBytes[11].toInt() and 0xff) shl 8) or (rawLogBytes[10].toInt() and 0xff)
  // Multiplying before dividing keeps precision in Long. For example, a count of 960 gives 1e9 *
  // 960 / 48000 = 20,000,000 ns.
  val timeStep = 1_000_000_000L * eventCount / 48000

  val buffer1 = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
  chunks.add(buffer1.putLong(timeStep).array())

  // Fixed value of 80 ms in nanoseconds.
  val buffer2 = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
  chunks.add(buffer2.putLong(80000000L).array())
  return chunks
}

fun getDataStoreFile(context: Context, name: String): File {
  // Uses the application context, so the path is the same whichever Context is passed.
  return File(context.applicationContext.filesDir, "datastore/$name")
}

/** Returns whether this HTTP method permits a request body. */
fun requiresBody(method: String) = method != "GET" && method != "HEAD"
