package com.ts.coresdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Keep

@Keep
object TSVersionsUtil {
    @Keep
    fun getAppVersion(context: Context): String {
        // Stays empty if the package lookup throws.
        var versionName = ""

        try {
            val pInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

            val sdk = Build.VERSION.SDK_INT

            // The version code is read per platform level. For versionName "1.2" and version
            // code 15, API 28 and API 30 both give "1.2 - 15".
            if (sdk <= Build.VERSION_CODES.P) {
                // A null versionName is concatenated as the text "null".
                versionName = pInfo.versionName + " - " + pInfo.versionCode
            } else {
                versionName = pInfo.versionName + " - " + pInfo.longVersionCode
            }
        } catch (e: Throwable) {
        }

        return versionName
    }
}
