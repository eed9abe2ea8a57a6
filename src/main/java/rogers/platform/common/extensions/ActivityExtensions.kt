/*
 * Extension functions on Activity that hand work to other apps through implicit intents: opening
 * web pages and the store, dialing, texting, and viewing a PDF or the external storage folder.
 * openPdf shares the file through a FileProvider content URI built with getAuthorityForSuffix.
 * When no viewer resolves or starts, it falls back to launchDownloadFolder, which shows the given
 * error as a short toast on each of its failure paths. startStore falls back from the market
 * scheme to a web page through startWebPage, which checks canStartWebPage before launching.
 */
package rogers.platform.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.FileUriExposedException
import android.util.Patterns
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

import rogers.platform.common.resources.EnvironmentFacade

/**
 * True when at least one activity in the default category can handle a VIEW of the parsed URL.
 */
fun Activity.canStartWebPage(url: String): Boolean =
    packageManager.queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)), PackageManager.MATCH_DEFAULT_ONLY
    ).size > 0

fun Activity.dialNumber(number: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
}

/**
 * Blank input fails before the pattern runs, and the whole string must match, not just contain a
 * URL.
 */
fun Activity.isValidWebUrl(url: String): Boolean =
    url.isNotBlank() && Patterns.WEB_URL.matcher(url).matches()

fun Activity.launchDownloadFolder(
    environmentFacade: EnvironmentFacade,
    errorMessage: String
) {
    val intent = Intent(Intent.ACTION_VIEW)
    // Null unless external storage reports mounted, which sends control to the toast at the end.
    val uri = takeIf { environmentFacade.getExternalStorageState() == Environment.MEDIA_MOUNTED }
        ?.run { Uri.fromFile(environmentFacade.getExternalStorageDirectory()) }
    uri?.apply {
        intent.setDataAndType(uri, "resource/folder")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        // resolveActivity gives null when nothing handles the folder type, and the elvis below
        // then shows the toast instead of starting.
        intent.resolveActivity(packageManager)?.apply {
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this@launchDownloadFolder, errorMessage, Toast.LENGTH_SHORT).show()
            } catch (ex: FileUriExposedException) {
                Toast.makeText(this@launchDownloadFolder, errorMessage, Toast.LENGTH_SHORT).show()
            }
        }
            ?: Toast.makeText(this@launchDownloadFolder, errorMessage, Toast.LENGTH_SHORT).show()
    } ?: Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
}

@Suppress("UseRequire")
fun Activity.openPdf(
    environmentFacade: EnvironmentFacade,
    authority: String,
    filePath: String,
    errorMessage: String
) {
    val contentUri = FileProvider.getUriForFile(this, getAuthorityForSuffix(authority), File(filePath))
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(contentUri, "application/pdf")
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    // A null resolution and a failed start both fall back to the storage folder, so the user still
    // gets somewhere to find the file.
    intent.resolveActivity(packageManager)?.apply {
        try {
            startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            launchDownloadFolder(environmentFacade, errorMessage)
        }
    } ?: launchDownloadFolder(environmentFacade, errorMessage)
}

fun Activity.sendSms(number: String, text: String) {
    startActivity(
        Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("smsto:$number"))
            .putExtra("sms_body", text)
    )
}

fun Activity.startStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        // Reached when no app handles market links; no error message is passed, so a failure here
        // shows nothing.
        startWebPage("https://play.google.com/store/apps/details?id=$packageName", emptyMap())
    }
}

fun Activity.startWebPage(
    url: String,
    extraParams: Map<String, String> = emptyMap(),
    errorMessage: CharSequence = ""
) {
    // An empty URL or one no app handles skips the launch; the toast appears only when a message
    // was given, so the default empty message stays silent.
    if (url.isNotEmpty() && canStartWebPage(url)) {
        var uri = Uri.parse(url)
        if (extraParams.isNotEmpty()) {
            val builder = uri.buildUpon()
            extraParams.map { builder.appendQueryParameter(it.key, it.value) }
            uri = builder.build()
        }
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } else if (errorMessage.isNotEmpty())
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
}

/**
 * The file provider authority declared for this app: its package name followed by [suffix], e.g.
 * "com.example.app" and "fileprovider" give "com.example.app.fileprovider".
 */
fun Activity.getAuthorityForSuffix(suffix: String): String = "$packageName.$suffix"
