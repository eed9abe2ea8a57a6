/*
 * Builds the interceptors that hook into Android views and caches each one, so repeated reads
 * return the same instance. Every interceptor gets a callback that wraps the affected view in
 * UIView and passes the event to the matching tracker from trackerFactory. Each tracker is read
 * with a safe call when the event happens, so an event is dropped while that tracker is null and
 * is picked up once it exists. The fragment interceptor sends a fragment's view hierarchy through
 * viewInterceptor before the display is tracked. The keyboard interceptor is the only one built
 * fresh on every read.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.FragmentInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.InterceptorFactory
import com.dynatrace.android.sessionreplay.tracking.interceptors.KeyboardInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ReloadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.WebLoadInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.fragments.FragmentInterceptorImpl
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.webview.WebViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator
import com.dynatrace.android.sessionreplay.tracking.validator.masking.rules.SecuredViewValidator

internal class InterceptorFactoryImpl(
  private val trackerFactory: TrackerFactory,
  private val maskingValidator: MaskingValidator,
  private val securedViewValidator: SecuredViewValidator
) : InterceptorFactory {

  /**
   * Each cache field stays null until its getter first runs, then holds the instance that getter
   * keeps returning.
   */
  private var cachedFragmentInterceptor: FragmentInterceptor<View>? = null
  private var cachedTableReloadInterceptor: ReloadInterceptor<View>? = null
  private var cachedViewScrollViewInterceptor: ViewInterceptor<View>? = null
  private var cachedListViewScrollInterceptor: ListViewScrollInterceptor? = null
  private var cachedEditTextInterceptor: ViewInterceptor<EditText>? = null
  private var cachedViewInterceptor: ViewInterceptor<ViewGroup>? = null
  private var cachedWebLoadInterceptor: WebLoadInterceptor? = null
  private var cachedCompoundButtonInterceptor: CompoundButtonInterceptor? = null
  private var cachedRadioGroupInterceptor: RadioGroupInterceptor? = null

  /**
   * On each fragment display, a ViewGroup root goes through the shared viewInterceptor before the
   * fragment name and view reach the fragment tracker; a plain View skips that step but is still
   * tracked.
   */
  override fun getFragmentInterceptor(): FragmentInterceptor<View> =
    cachedFragmentInterceptor
      ?: FragmentInterceptorImpl(
          trackingHandler = { view, fragmentName ->
            var vg = view
            if (vg is ViewGroup) {
              viewInterceptor.interceptView(vg)
            }
            trackerFactory.fragmentTracker?.trackFragmentDisplay(fragmentName, UIView(view))
          }
        )
        .apply { cachedFragmentInterceptor = this }

  /**
   * Maps the three EditText callbacks onto one input session: a click starts input with its
   * secured and masked flags, an input change ends it, and each content change records a
   * keystroke.
   */
  override fun getEditTextInterceptor(): ViewInterceptor<EditText> =
    cachedEditTextInterceptor
      ?: EditTextInterceptor(
          maskingValidator = maskingValidator,
          securedViewValidator = securedViewValidator,
          onEditTextClicked = { view, name, input, value, secured, masked ->
            trackerFactory.inputTracker?.startInput(UIView(view), name, input, value, secured, masked)
          },
          onEditTextInputChanged = { view, name, input, value ->
            trackerFactory.inputTracker?.endInput(UIView(view), name, input, value)
          },
          onEditTextContentChanged = { view, value ->
            trackerFactory.inputTracker?.addKeystroke(UIView(view), value)
          }
        )
        .apply { cachedEditTextInterceptor = this }

  /**
   * Reports a reload for the list view whose adapter the ListViewReloadInterceptor is observing.
   */
  override val tableReloadInterceptor: ReloadInterceptor<View>
    get() =
      cachedTableReloadInterceptor
        ?: ListViewReloadInterceptor(
            {
              trackerFactory.tableReloadTracker?.trackTableReload(UIView(it))
            }
          )
          .apply { cachedTableReloadInterceptor = this }

  /**
   * This value is not cached, so two reads give two independent KeyboardInterceptorImpl objects,
   * each with its own listener state.
   */
  override val keyboardInterceptor: KeyboardInterceptor
    get() =
      KeyboardInterceptorImpl(
        trackerFactory,
      )

  /**
   * Plain view scrolls and list view scrolls both go to the same scrollTracker call, with the view
   * and the x and y that the interceptor supplies.
   */
  override val viewScrollViewInterceptor: ViewInterceptor<View>
    get() =
      cachedViewScrollViewInterceptor
        ?: ViewScrollInterceptor(
            { view, x, y ->
              trackerFactory.scrollTracker?.trackScroll(UIView(view), x, y)
            }
          )
          .apply { cachedViewScrollViewInterceptor = this }

  override val listViewScrollInterceptor: ListViewScrollInterceptor
    get() =
      cachedListViewScrollInterceptor
        ?: ListViewScrollInterceptor { view, x, y ->
          trackerFactory.scrollTracker?.trackScroll(UIView(view), x, y)
        }.apply { cachedListViewScrollInterceptor = this }

  /**
   * Hands the factory itself to ViewGroupInterceptor; the fragment handler above uses this same
   * cached instance.
   */
  override val viewInterceptor: ViewInterceptor<ViewGroup>
    get() = cachedViewInterceptor ?: ViewGroupInterceptor(this).apply { cachedViewInterceptor = this }

  /**
   * The tracker takes the URL first and the view second, which is the reverse of the callback's
   * order.
   */
  override val webLoadInterceptor: WebLoadInterceptor
    get() =
      cachedWebLoadInterceptor
        ?: WebViewInterceptor { view, url ->
          trackerFactory.webviewTracker?.trackWebviewLoad(url, UIView(view))
        }.apply { cachedWebLoadInterceptor = this }

  /**
   * Compound buttons and the radio groups below both report through
   * trackCompoundButtonStateChanged, with the checked state and the button wrapped in UIView.
   */
  override val compoundButtonInterceptor: CompoundButtonInterceptor
    get() =
      cachedCompoundButtonInterceptor
        ?: CompoundButtonInterceptorImpl(
            maskingValidator,
            { compoundButton, isChecked, masking ->
              trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(
                isChecked,
                UIView(compoundButton)
              )
            }
          )
          .apply { cachedCompoundButtonInterceptor = this }

  override val radioGroupInterceptor: RadioGroupInterceptor
    get() =
      cachedRadioGroupInterceptor
        ?: RadioGroupInterceptorImpl(
            maskingValidator,
            { compoundButton, isChecked, masking ->
              trackerFactory.compoundButtonTracker?.trackCompoundButtonStateChanged(
                isChecked,
                UIView(compoundButton)
              )
            }
          )
          .apply { cachedRadioGroupInterceptor = this }
}
