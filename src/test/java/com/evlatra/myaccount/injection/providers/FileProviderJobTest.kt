package com.evlatra.myaccount.injection.providers

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import rogers.platform.common.extensions.openPdf
import rogers.platform.common.resources.EnvironmentFacade
import java.io.File

/** A saved bill PDF is handed to a PDF viewer through the app's file provider, which serves the file's bytes. */
class FileProviderJobTest : AppJobTest() {

    @Test
    fun aBillPdfIsSharedThroughTheFileProvider() {
        val viewer = ComponentName("viewer.pdf", "viewer.pdf.ViewActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addDataScheme("content"); addCategory(Intent.CATEGORY_DEFAULT) })
        val bill = File(app.filesDir, "bill.pdf").apply { writeText("%PDF-1.4 bill") }

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.openPdf(AppGraph.get(app, EnvironmentFacade::class.java), "fileprovider", bill.path, "no viewer")

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("com.evlatra.myaccount.fileprovider", opened.data!!.authority)
        assertEquals("%PDF-1.4 bill", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())
    }
}
