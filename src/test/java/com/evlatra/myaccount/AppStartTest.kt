package com.evlatra.myaccount

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.backend.StandInBackend
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The program's start, as a user starts it: the stand-in backend on this machine, then the manifest's launcher, following
 * each screen it opens until one that isn't the splash shows. Prints the screens and what the last one shows (the README's
 * start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private val backend = StandInBackend(Paths.get("stubs/backend/routes.json"))

        /** The backend runs before the application starts: its start-up (network measurement) already calls it. */
        @JvmStatic @BeforeClass
        fun startBackend() = backend.start(8080)

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    @Test
    fun theLauncherShowsTheSplashAndThenOnboardingOrLogin() {
        val app = ApplicationProvider.getApplicationContext<FidoApplication>()
        var activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val screens = mutableListOf(activity.javaClass.simpleName)
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && screens.size < 2) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedActivity?.let { activity = launch(it); screens += activity.javaClass.simpleName }
            Thread.sleep(20)
        }
        println("Screens: ${screens.joinToString(" -> ")}")
        println("Shows: ${texts(activity.window.decorView).joinToString(" | ")}")
        assertTrue(screens.toString(), screens.last() in listOf("OnboardingActivity", "LoginActivity"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
