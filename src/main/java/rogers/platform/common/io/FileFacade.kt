package rogers.platform.common.io

import android.content.Context
import io.reactivex.Single
import java.io.IOException
import rogers.platform.common.resources.EnvironmentFacade
import unnamed.FileWriteCallable

/**
 * Facade for generic file operations.
 *
 * @param context is the context that file operations are performed under.
 * @param fileAuthority is the authority for Android's file provider.
 *
 */
class FileFacade(
    private val context: Context,
    environmentFacade: EnvironmentFacade,
    private val schedulerFacade: SchedulerFacade,
    val fileAuthority: String
) {
    /**
     * Read a file from the package files directory.
     *
     * @param fileName a relative file name inside the package files directory
     * @throws IOException if the file can not be read
     */
    @Throws(IOException::class)
    @Deprecated("")
    fun readFileSync(fileName: String): ByteArray {
        // The array is sized from the file's current length, so a 1,024-byte file gives a
        // 1,024-element buffer. use closes the stream on return or on an exception.
        context.openFileInput(fileName).use { inputStream ->
            return ByteArray(inputStream.channel.size().toInt()).also {
                inputStream.read(it)
            }
        }
    }

    /**
     * Read a file from the application's `assets` directory as a string.
     *
     * @param fileName is the name of the file in the `assets` directory to read, or `null`.
     * @return the contents of the file, or an empty string if `fileName` is `null`.
     * @exception IOException if an `IOException` occurred during file reading
     */
    fun readFileFromAssetsSync(fileName: String?) = fileName?.let {
        // A null fileName never opens an asset; orEmpty below turns it into an empty string. A
        // missing asset makes open throw IOException.
        context.assets.open(it).use { inputStream ->
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String(buffer)
        }
    }.orEmpty()

    /**
     * Write `content` to a file given a `fileName` which is associated with
     * `fileMode`. See [Context] for `fileMode` options.
     *
     * @param fileName is the relative name of the file that is to be written in the package
     * files directory.
     * @param content is the file contents as a byte array.
     * @param fileMode is the `MODE_APPEND`, `MODE_PRIVATE`, `MODE_WORLD_READABLE`, or
     * `MODE_WORLD_WRITEABLE` file mode ([Context]).
     *
     * @exception IOException if an I/O error occurs whilst writing the file.
     * @return the absolute path to the file just written to in the package files directory.
     */
    @Throws(IOException::class)
    @Deprecated("")
    fun writeFileSync(fileName: String, content: ByteArray, fileMode: Int): String {
        // use closes the stream even when write throws, so the path below is returned only after a
        // completed write.
        context.openFileOutput(fileName, fileMode).use { it.write(content) }
        // This resolves to the same package files directory that openFileOutput wrote to.
        return context.getFileStreamPath(fileName).absolutePath
    }

    /**
     * Write `content` to a file given a `fileName` which is associated with
     * `fileMode`. See [Context] for `fileMode` options.
     *
     * @param fileName is the name of the file that is to be written in the package files directory.
     * @param content is the file contents as a byte array.
     * @param fileMode is the `MODE_APPEND`, `MODE_PRIVATE`, `MODE_WORLD_READABLE`, or
     * `MODE_WORLD_WRITEABLE` file mode ([Context]).
     * @return a Single emitting the absolute path to the file just written to in the package
     * files directory.
     */
    fun writeFile(fileName: String, content: ByteArray, fileMode: Int = Context.MODE_PRIVATE): Single<String> =
        Single.fromCallable(FileWriteCallable(this, fileName, content, fileMode))
            .subscribeOn(schedulerFacade.io())

    /**
     * Read `fileName` from the package files directory.
     *
     * @param fileName is the name of the file to read.
     * @return Single emitting the file's contents as a byte array or an error.
     */
    fun readFile(fileName: String): Single<ByteArray> =
        Single.fromCallable(TaskCallable(2, this, fileName))
            .subscribeOn(schedulerFacade.io())
}
