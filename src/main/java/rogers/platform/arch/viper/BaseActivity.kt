/*
 * Base activity that draws its content behind a transparent status bar, injects its dependencies
 * through Dagger, reports new intents, pauses and resumes to analytics, and supplies the
 * dispatching injector that its fragments use. A back press goes first to the BaseFragment in the
 * container from getFragmentContainerId, and falls through to onActivityBackPressed unless that
 * fragment returns true. Events go to the injected event bus, and postToUi queues work on the
 * window's root view.
 */
package rogers.platform.arch.viper

import android.content.ComponentCallbacks2
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import rogers.platform.analytics.AndroidAnalytics
import rogers.platform.eventbus.Event
import rogers.platform.eventbus.EventBusFacade
import rogers.platform.eventbus.EventBusSupport
import unnamed.WindowInsetsListener

abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector, EventBusSupport {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var androidAnalytics: AndroidAnalytics

    @Inject
    lateinit var eventBus: EventBusFacade

    open fun close() {
        finish()
    }

    @IdRes
    open fun getFragmentContainerId(): Int = -1

    fun goBack() {
        super.onBackPressed()
    }

    open fun onActivityBackPressed() {
        goBack()
    }

    override fun onBackPressed() {
        // The container id must be positive, so the default -1 skips the fragment lookup. A
        // missing fragment, one that is not a BaseFragment, or one whose onBackPressed returns
        // false all give null, so the activity handles the back press itself.
        getFragmentContainerId().takeIf { it > 0 }?.let { fragmentContainerId ->
            (supportFragmentManager.findFragmentById(fragmentContainerId) as? BaseFragment)?.takeIf { it.onBackPressed() }
        } ?: onActivityBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // set transparent status bar
        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }
        // Support Android Version 15
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, WindowInsetsListener(this))
        }
        // Injection runs only after super.onCreate, so the injected fields are not ready until
        // then; the window setup above does not use them.
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        androidAnalytics.newIntent(this, intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        androidAnalytics.activityPause(this)
        super.onPause()
    }

    override fun onResume() {
        androidAnalytics.activityResume(this)
        super.onResume()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only the complete level finishes the activity; lower trim levels just reach super.
        if (ComponentCallbacks2.TRIM_MEMORY_COMPLETE == level) {
            finish()
        }
    }

    override fun postEvent(event: Event) {
        eventBus.postEvent(event)
    }

    override fun postToUi(block: () -> Unit) {
        // If the window or decor view is missing, the block is dropped and never runs.
        val rootView = window?.decorView?.rootView
        rootView?.post(block)
    }

    /**
     * The fragments' injector; AndroidSupportInjection finds it through [HasAndroidInjector].
     */
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = dispatchingActivityInjector as AndroidInjector<Any>
}
