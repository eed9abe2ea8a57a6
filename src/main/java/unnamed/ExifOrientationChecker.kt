/*
 * Decides whether EXIF orientation applies to an image: type 1 accepts only JPEG, WebP, HEIC and
 * HEIF, and any other type accepts every image. The source is never read.
 */
package unnamed

import coil3.decode.ExifOrientationStrategy
import okio.BufferedSource

class ExifOrientationChecker(
    val type: Int,
) : ExifOrientationStrategy {
    override fun supports(mimeType: String?, source: BufferedSource): Boolean = when (type) {
        RESPECT -> when (mimeType) {
            "image/jpeg",
            "image/webp",
            "image/heic",
            "image/heif",
            -> true
            else -> false
        }
        else -> true
    }

    internal companion object {
        private const val RESPECT = 1
    }
}
