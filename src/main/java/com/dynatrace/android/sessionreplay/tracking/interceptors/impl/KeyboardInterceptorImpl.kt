/*
 * Watches layout passes of a root view and reports when the soft keyboard appears or disappears,
 * on Android 11 (API 30) and above. intercept registers a KeyboardLayoutListener only when the
 * factory has a keyboard tracker. The listener holds weak references to the root view, decor view
 * and window. It remembers the last visibility it saw and reports only when that changes. Below
 * API 30 no keyboard event is produced.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowInsets
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.KeyboardTracker
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import java.lang.ref.WeakReference

internal class KeyboardInterceptorImpl(private val trackerFactory: TrackerFactory) : KeyboardInterceptor {
  private var keyboardLayoutListener: KeyboardLayoutListener? = null

  override fun intercept(rootView: View, decorView: View, window: Window) {
    trackerFactory.keyboardTracker?.let { keyboardTracker ->
      keyboardLayoutListener =
        KeyboardLayoutListener(
          keyboardTracker,
          WeakReference(rootView),
          WeakReference(decorView),
          WeakReference(window)
        ).also {
          rootView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
    }
  }

  internal inner class KeyboardLayoutListener(
    private val keyboardTracker: KeyboardTracker,
    private val rootViewWeakReference: WeakReference<View>,
    private val decorViewWeakReference: WeakReference<View>,
    private val windowWeakReference: WeakReference<Window>
  ) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Taken from the insets when the listener is built, so a keyboard that is already open when
     * interception starts is not reported as newly shown.
     */
    private var keyboardVisible: Boolean = isKeyboardVisible()

    private fun isKeyboardVisible(): Boolean {
      var isKeyboardDisplayed = false
      // WindowInsets.Type.ime and isVisible exist only from API 30; earlier versions always read
      // as hidden, and so does a root view that has been collected.
      if (Build.VERSION.SDK_INT >= 30) {
        rootViewWeakReference.let { r ->
          r.get()?.rootWindowInsets?.let { insets ->
            isKeyboardDisplayed = insets.isVisible(WindowInsets.Type.ime())
          }
        }
      }
      return isKeyboardDisplayed
    }

    override fun onGlobalLayout() {
      val v = decorViewWeakReference.get()
      val r = rootViewWeakReference.get()
      val w = windowWeakReference.get()
      // Nothing is tracked once the root or decor view has been collected; the window may be null
      // and is passed to UIView as it is.
      if (r != null && v != null) {
        if (Build.VERSION.SDK_INT >= 30) {
          isKeyboardVisible().let { currentKeyboardVisible ->
            if (currentKeyboardVisible != keyboardVisible) {
              keyboardVisible = currentKeyboardVisible

              if (currentKeyboardVisible) {
                // The keyboard is reported as a full-width strip at the bottom of the decor view:
                // with a decor height of 2400 and an ime bottom inset of 900, it is placed at y
                // 1500 with height 900.
                r.rootWindowInsets
                  ?.getInsets(WindowInsets.Type.ime())
                  ?.let { insets ->
                    keyboardTracker.trackKeyboardShown(
                      viewHolder = UIView(v, w),
                      x = 0,
                      y = v.height - insets.bottom,
                      width = v.width,
                      height = insets.bottom
                    )
                  }
              } else {
                keyboardTracker.trackKeyboardHidden(UIView(v, w))
              }
            }
          }
        }
      }
    }
  }
}
