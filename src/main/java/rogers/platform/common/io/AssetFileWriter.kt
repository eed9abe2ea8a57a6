package rogers.platform.common.io

import android.content.res.AssetManager
import io.reactivex.SingleSource

/**
 * AssetFileWriter provides the ability to make a copy of a binary file located in an
 * applications' `assets` directory and write it to an application files directory location -
 * [FileFacade.writeFile].
 *
 * @property path specifies the source relative path from within the application assets directory
 * that is prepended to the filename.
 * @property filename the name of the file to set in the package files directory.
 * @property facade application's handle to file operations.
 *
 */
class AssetFileWriter(
    private val path: String,
    private val filename: String,
    private val facade: FileFacade
) : Function1<AssetManager, SingleSource<String>> {

    /**
     * path is joined to filename with no separator, so it needs its own trailing slash: "certs/"
     * and "ca.der" open "certs/ca.der".
     */
    override fun invoke(assetManager: AssetManager) =
        assetManager.open(path + filename).use {
            val buffer = ByteArray(it.available())
            it.read(buffer)
            // The default MODE_PRIVATE in writeFile replaces any existing file of that name.
            facade.writeFile(filename, buffer)
        }
}
