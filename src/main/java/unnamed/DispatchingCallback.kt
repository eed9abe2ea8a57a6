/*
 * One class implements many unrelated callback interfaces; each override casts the untyped target
 * to the type it needs and forwards its arguments to a method or static helper on that type. The
 * callback the caller invokes picks the override. Only apply, then, execute, run and
 * onFragmentResult also read kind to choose among several target types. All the other overrides
 * assume a single target type. A target of the wrong type fails at the cast with
 * ClassCastException. The instance keeps no state beyond the two constructor values.
 */
package unnamed

import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions

import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener

import coil3.EventListener
import coil3.ImageLoader
import coil3.request.ImageRequest

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.braze.models.cards.ICardListener
import com.braze.ui.feed.view.BaseFeedCardView
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.ObserveQuery
import com.contentful.java.cda.TransformQuery
import com.dynatrace.agent.common.connectivity.NetworkType
import com.dynatrace.agent.di.CoreComponent
import com.dynatrace.agent.events.enrichment.sanitation.AttributeRetentionRule
import com.dynatrace.agent.events.enrichment.sanitation.AttributeSanitizer
import com.dynatrace.agent.events.enrichment.sanitation.JsonAttribute
import com.dynatrace.agent.metrics.NetworkMetricsProvider
import com.dynatrace.android.agent.util.Utility
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.prilano.platform.nonsim.api.cache.AccessoriesDetailsCache
import com.evtavo.hdcovmap.HDCovMap
import com.evtavo.hdmeasure.activities.EnableMeasurementsActivity
import com.evtavo.hdmeasure.location.LocationSingle
import com.evtavo.hdmeasure.permissions.Permission
import com.evtavo.hdmeasure.permissions.PermissionDialog

import io.reactivex.rxjava3.functions.Function

import java.util.concurrent.CountDownLatch

import kotlin.text.Charsets

import okhttp3.Call

import rogers.platform.feature.addon.ui.screens.manage_addon.ManageAddonActivity
import rogers.platform.feature.databytes.api.cache.DataBytesDetailsCache
import rogers.platform.feature.databytes.api.cache.ServiceDetailsCache
import rogers.platform.feature.ppc.presentation.ui.fragment.PpcLandingFragment
import rogers.platform.feature.support.presentation.fragment.SupportFragment
import rogers.platform.feature.support.presentation.fragment.chat.SupportVaChatFragment
import rogers.platform.feature.support.presentation.viewmodel.SupportVAViewModel

// Shared callback; kind selects which target and action each method dispatches to.
class DispatchingCallback(val target: Any, val kind: Int) : EventListener.Factory, ICardListener, Function<Any?, Any?>, NetworkMetricsProvider, AttributeSanitizer, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<CrashlyticsNativeComponent>, Continuation<Any?, Any?>, Transformer<Any?, Any?>, io.reactivex.functions.Function<Any?, Any?>, GoogleMap.OnCameraMoveStartedListener, PermissionDialog.Callback, MaterialDialog.SingleButtonCallback, LocationSingle.LocationSingleCallbacks, okhttp3.EventListener.Factory, FragmentResultListener, ActivityResultCallback<Any?> {
    /**
     * Kinds 2 and 3 pass the value to query helpers as a resource or entry. Kind 16 encodes a
     * session event. Kind 17, kind 24 and every unlisted kind pass the value to a cache's error
     * handler, so any unexpected kind is treated as ServiceDetailsCache.
     */
    override fun apply(value: Any?): Any? = when (this.kind) {
        2 -> ObserveQuery.a(this.target as ObserveQuery, value as CDAResource?)
        3 -> TransformQuery.a(this.target as TransformQuery, value as CDAEntry?)
        // The event is encoded to a string first, and the UTF-8 bytes of that text are returned. A
        // null value fails at the non-null cast.
        16 -> SessionEvents.SESSION_EVENT_ENCODER.encode(value as SessionEvent).toByteArray(Charsets.UTF_8)
        17 -> AccessoriesDetailsCache.recoverAccountDetails(
            this.target as AccessoriesDetailsCache,
            value as Throwable
        )
        // Kind 17, kind 24 and the fallback all need the value to be a Throwable. Any other value
        // throws at the cast before a handler runs.
        24 -> DataBytesDetailsCache.handleDetailsError(
            this.target as DataBytesDetailsCache,
            value as Throwable
        )
        else -> ServiceDetailsCache.onDetailsError(
            this.target as ServiceDetailsCache,
            value as Throwable
        )
    }

    /**
     * Every call gets the same listener instance, and the call argument is ignored, so all calls
     * share that listener and whatever state it keeps.
     */
    override fun create(call: Call): okhttp3.EventListener = (this.target as okhttp3.EventListener)

    /**
     * The network type is read from the component's c member on each call, so it reflects that
     * member's value at call time.
     */
    override fun c(): NetworkType {
        return (this.target as CoreComponent).c.networkType
    }

    override fun create(request: ImageRequest): EventListener {
        return ImageLoader.Builder.c(this.target as EventListener, request)
    }

    override fun onCameraMoveStarted(reason: Int) {
        HDCovMap.onCameraMoveStarted(
            (this.target as HDCovMap),
            reason
        )
    }

    override fun enabled() {
        EnableMeasurementsActivity.onPermissionGranted(
            (this.target as EnableMeasurementsActivity)
        )
    }

    /**
     * Kind 14 passes the task to the session reporting coordinator. Any other kind needs a
     * CountDownLatch target, which goes to the helper together with the task.
     */
    override fun then(task: Task<Any?>): Any? = when (this.kind) {
        14 -> SessionReportingCoordinator.a(
            this.target as SessionReportingCoordinator,
            task
        )
        else -> Utils.c(this.target as CountDownLatch, task)
    }

    /**
     * This runs as a synchronized critical section. Kind 6 resets the uploader's client metrics
     * and returns null. Kind 7 returns the loaded client metrics. Kind 8 returns the result of the
     * event store's cleanUp. Any other kind reschedules the active contexts.
     */
    override fun execute(): Any? {
        when (this.kind) {
            6 -> {
                val uploader = (this.target as Uploader)
                uploader.i.resetClientMetrics()
                return null
            }
            7 -> return (this.target as ClientHealthMetricsStore).loadClientMetrics()
            8 -> return (this.target as EventStore).cleanUp()
            else -> {
                val initializer = this.target as WorkInitializer
                // Active contexts come from the initializer's b member. Each one is then passed to
                // its c member's schedule together with the argument 1.
                val contexts = initializer.b.loadActiveContexts().iterator()
                // This is a plain iterator walk that stops once hasNext is false. An empty context
                // list schedules nothing and still returns null.
                while (true) {
                    if (!contexts.hasNext()) {
                        break
                    }
                    initializer.c.schedule(contexts.next() as TransportContext, 1)
                }
                return null
            }
        }
    }

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) {
        CrashlyticsNativeComponentDeferredProxy.a(
            this.target as CrashlyticsNativeComponentDeferredProxy,
            provider
        )
    }

    override fun onCardUpdate() {
        BaseFeedCardView.h((this.target as BaseFeedCardView))
    }

    /**
     * The handled flag comes straight from the drag-handle helper. A null arguments value is
     * passed through unchanged.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.a(
            this.target as BottomSheetDragHandleView,
            view,
            arguments
        )

    /**
     * Kind 11 draws through the maskable layout, and any other kind casts the target to
     * NavigationView. The kind must match the view actually given as target.
     */
    override fun run(canvas: Canvas) {
        when (this.kind) {
            11 -> MaskableFrameLayout.a(this.target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(this.target as NavigationView, canvas)
        }
    }

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        Permission.openAppSettings(this.target as Permission, dialog, which)
    }

    /**
     * The status and a possibly null location are handed on together. This method does not check
     * either one.
     */
    override fun onFinished(status: Boolean, location: Location?) {
        com.evtavo.hdmeasure.uploader.Uploader.applyLocation(
            this.target as com.evtavo.hdmeasure.uploader.Uploader,
            status,
            location
        )
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (this.kind) {
            23 -> {
                val activity = (this.target as ManageAddonActivity)
                // Only the AddOnResult request key finishes the activity. Any other key is
                // ignored, and the bundle is never read.
                if (requestKey == "AddOnResult") {
                    activity.finish()
                }
                return
            }
            26 -> {
                val fragment = (this.target as PpcLandingFragment)
                val name = result.getString("name")
                // Both strings must be present. A bundle that has name but no selected_ctn returns
                // at the next check, and the view model stays unchanged.
                if (name == null) return
                val selectedCtn = result.getString("selected_ctn")
                if (selectedCtn == null) return
                fragment.getViewModel().updateValues(name, selectedCtn)
                return
            }
            else -> {
                // Any kind other than 23 and 26 is handled as the support screen. Both fields are
                // set before endVASession is called.
                val fragment = (this.target as SupportFragment)
                fragment.pendingSearch = result.getBoolean("ACTION_OPEN_VA", false)
                // A missing QUERY key gives an empty string, not null. A missing ACTION_OPEN_VA
                // key gives false.
                val query = result.getString("QUERY", "")
                fragment.query = query
                (fragment.vaViewModelLazy.value as SupportVAViewModel).endVASession()
                return
            }
        }
    }

    /**
     * The result must be a non-null Boolean, or the cast throws. If permission is granted and both
     * the callback and origin are set, the origin is allowed with retain set to false. After any
     * grant, both fields are cleared, even if one of them was missing. A denial leaves them in
     * place.
     */
    override fun onActivityResult(result: Any?) {
        val fragment = (this.target as SupportVaChatFragment)
        val isGranted = result as Boolean
        if (isGranted) {
            val callback: GeolocationPermissions.Callback? = fragment.callback
            if (callback != null) {
                val origin = fragment.origin
                if (origin != null) {
                    callback.invoke(origin, true, false)
                }
            }
            fragment.callback = null
            fragment.origin = null
        }
    }

    /**
     * Rules are checked in array order, and the first rule whose isKeyAllowed accepts the
     * attribute keeps it. If no rule matches, including when the array is empty, a dev log line
     * names the key and null drops the attribute.
     */
    override fun sanitize(attribute: JsonAttribute): JsonAttribute? {
        val rules = (this.target as Array<AttributeRetentionRule>)
        for (rule in rules) {
            if ((rule as RetentionRuleMatcher).isKeyAllowed(attribute)) {
                return attribute
            }
        }
        Utility.devLog("dtxEnrichment", "sanitation: key '" + attribute.key + "' is outside of allowed namespace and thus dropped")
        return null
    }
}
