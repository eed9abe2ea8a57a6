package com.evlatra.myaccount

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.backend.StandInBackend
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

/**
 * The jobs' tests run the program as a user does: the stand-in backend on this machine (started before the application,
 * whose start-up already calls it), the app's screens launched from intents, and each screen they open followed.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppJobTest {

    companion object {
        val backend = StandInBackend(Paths.get("stubs/backend/routes.json"))

        @JvmStatic @BeforeClass
        fun startBackend() = backend.start(8080)

        @JvmStatic @AfterClass
        fun stopBackend() = backend.stop()
    }

    val app: FidoApplication get() = ApplicationProvider.getApplicationContext()

    /**
     * Compose paints through one dispatcher a JVM (AndroidUiDispatcher.Main), which keeps the Choreographer of the test that
     * first used it, the flags of a dispatch still pending when a test ended (they stop every later dispatch) and that test's
     * queued work; Robolectric resets the Choreographer and the looper between tests. Each test hands it the current
     * Choreographer and clear queues, so its Compose screens paint.
     */
    @Before
    fun asInANewProcess() {
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(dispatcher, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher.frameClock as AndroidUiFrameClock, "choreographer", choreographer)
        ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
        ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
        // FileProvider keeps each authority's roots for the process, and Robolectric gives every test its own data folder
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // a shared-preferences write queued as the last test ended was dropped with that test's loopers, and a process-wide
        // SDK thread (Braze's) that waits for it would wait for good: the wait ends, as an interrupt ends it on a device
        Thread.getAllStackTraces().filter { (_, stack) -> stack.any { it.className == "android.app.QueuedWork" && it.methodName == "waitToFinish" } }
            .keys.forEach { it.interrupt() }
    }

    /** The screens opened so far, by class name, the last one shown. */
    val screens = mutableListOf<String>()
    /** The intents started for other apps (a web page for the browser), in order. */
    val opened = mutableListOf<Intent>()
    lateinit var current: Activity
    /** The screens' controllers, in the order opened (a test ends a screen's life through its controller). */
    val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        current = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { controllers += it }.get()
        screens += current.javaClass.simpleName
        return current
    }

    /** Runs the main looper, opening each screen that is started, until [done] holds or 30 s pass. */
    fun follow(done: () -> Boolean): Activity {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            shadowOf(app).nextStartedActivity?.let { if (it.component == null) opened += it else launch(it) }
            Thread.sleep(20)
        }
        return current
    }

    fun followTo(screen: String): Activity = follow { screens.lastOrNull() == screen }

    /** Starts the app from its launcher, as the user does, to the first screen after the splash. */
    fun start(): Activity {
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return follow { screens.size > 1 }
    }

    /**
     * Signs in as a new user does: the launcher, onboarding closed, the login screen's sign-in button, which opens the
     * authorization page in the device's browser; the browser hands the sign-in back (that request's redirect with a code and
     * its state, which the system delivers to the deep-link screen), and its screens are followed to Main.
     */
    fun signIn(): Activity {
        start()
        current.findViewById<View>(R.id.button_on_boarding_close).performClick()
        followTo("LoginActivity")
        val browser = ComponentName("browser", "browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
        find(current.window.decorView, "Eas signin button")!!.let { button -> follow { button.isEnabled }; button.performClick() }
        follow { opened.isNotEmpty() }
        val request = opened.last().data!!
        val redirect = Uri.parse(request.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "stand-in-code")
            .appendQueryParameter("state", request.getQueryParameter("state")).build()
        launch(Intent(Intent.ACTION_VIEW, redirect).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        return toMain()
    }

    /**
     * Follows to Main, which on a new install asks for measurement consent (Network aid's prompt): the user answers
     * "no thanks" and is back on Main. Main opens the prompt on each update of the line until it is answered, so one it
     * opened before the answer is answered too. The user is then on the screen the prompt opened over (a link's page).
     */
    fun toMain(): Activity {
        var main = followTo("MainActivity")
        follow { if (screens.last() != "DataCollectionActivity") main = current; screens.last() == "DataCollectionActivity" }
        val no = app.getString(rogers.platform.feature.networkaid.R.string.data_collection_permissions_privacy_background_negative)
        do {
            follow { find(current.window.decorView, no) != null }
            generateSequence(find(current.window.decorView, no)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            follow { current.isFinishing }
            shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className?.endsWith(".DataCollectionActivity") == true }
                ?.let { launch(shadowOf(app).nextStartedActivity) }
        } while (!current.isFinishing)
        current = main
        screens += main.javaClass.simpleName
        return main
    }

    /** The fragments shown on the current screen, by class name. */
    fun shown(): List<String> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((current as FragmentActivity).supportFragmentManager.fragments).filter { it.isVisible }.map { it.javaClass.simpleName }
    }

    /** The text view below [view] that shows [text]. */
    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun texts(view: View = current.window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
