/*
 * Buffers the whole OkHttp response body and reads a copy of it as UTF-8 text; a null body gives
 * null.
 */
package rogers.platform.service.extensions

import java.io.IOException
import kotlin.text.Charsets.UTF_8
import okhttp3.ResponseBody

@Throws(IOException::class)
fun ResponseBody?.bodyAsString(): String? =
  this?.source()?.run {
    request(Long.MAX_VALUE)
    buffer().use { buffer ->
      buffer.clone().readString(UTF_8)
    }
  }
