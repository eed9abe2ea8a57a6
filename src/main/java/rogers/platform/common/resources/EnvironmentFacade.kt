package rogers.platform.common.resources

import android.os.Environment
import java.io.File

/**
 * Facade over [Environment]'s external storage calls.
 */
class EnvironmentFacade {

    fun getExternalStorageState(): String = Environment.getExternalStorageState()

    @Suppress("DEPRECATION")
    fun getExternalStorageDirectory(): File = Environment.getExternalStorageDirectory()
}
