/*
 * Runs the data collection permissions screen: it reads the foreground location, background
 * location and high accuracy states from the interactor and caches them in userPermissions. It
 * then shows three switches and an agree button. Each switch's checked property is observed, and a
 * toggle goes through onPermissionRequested to interactor.requestPermissions. The result either
 * updates the cache and the switch directly, opens the background location dialog, or falls back
 * to checkAllPermissions. That method re-reads all states, tags analytics by comparing them with
 * the cache, and pushes fresh switch states. After onCleanUpRequested the collaborators are null,
 * so later calls return early or do nothing through safe calls.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

import android.Manifest
import android.os.Build
import androidx.annotation.IdRes
import com.prilano.stylu.Stylu
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import rogers.platform.analytics.Analytics
import rogers.platform.arch.viper.BaseToolbarContract
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.permissions.PermissionFacade
import rogers.platform.common.resources.StringProvider
import rogers.platform.common.utils.Logger
import rogers.platform.feature.networkaid.NetworkAidFacade
import rogers.platform.feature.networkaid.R
import rogers.platform.feature.networkaid.analytics.NetworkAidAnalytics
import rogers.platform.feature.networkaid.analytics.events.NetworkAidInteractionEvent
import rogers.platform.feature.networkaid.analytics.events.NetworkAidPageEvent
import rogers.platform.view.adapter.common.ButtonViewState
import rogers.platform.view.adapter.common.IconSwitchViewState
import rogers.platform.view.adapter.common.SpaceViewState
import rogers.platform.view.binding.addOnPropertyChanged

/**
 * Collaborators are copied into nullable vars so cleanup can release them, while stylu and
 * viewStyle stay non-null vals because they are only read to build the screen style.
 */
class PermissionsPresenter @Inject constructor(
    view: PermissionsContract.View,
    toolbarView: BaseToolbarContract.View,
    interactor: PermissionsContract.Interactor,
    router: PermissionsContract.Router,
    stringProvider: StringProvider,
    permissionFacade: PermissionFacade,
    schedulerFacade: SchedulerFacade,
    analytics: Analytics,
    networkAidAnalyticsProvider: NetworkAidAnalytics.Provider,
    networkAidFacade: NetworkAidFacade,
    logger: Logger,
    private val stylu: Stylu,
    private val viewStyle: Int
) : PermissionsContract.Presenter {

    /**
     * Every use of these fields goes through a safe call, a null check or a local copy, because
     * any of them may already be null after onCleanUpRequested.
     */
    private var view: PermissionsContract.View? = view
    private var toolbarView: BaseToolbarContract.View? = toolbarView
    private var interactor: PermissionsContract.Interactor? = interactor
    private var router: PermissionsContract.Router? = router
    private var stringProvider: StringProvider? = stringProvider
    private var schedulerFacade: SchedulerFacade? = schedulerFacade
    private var analytics: Analytics? = analytics
    private var analyticsProvider: NetworkAidAnalytics.Provider? = networkAidAnalyticsProvider
    private var networkAidFacade: NetworkAidFacade? = networkAidFacade
    private var logger: Logger? = logger

    /**
     * Holds the initial read, every permission request and re-check, and the switch property
     * listeners; once it is null, later subscriptions are skipped or not tracked.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * Last known grant state, keyed by manifest permission name or PERMISSION_HIGH_ACCURACY; only
     * the fine, background and high accuracy keys are ever written. A missing key reads as null,
     * which never equals a fresh Boolean, so checkAllPermissions treats it as a change.
     */
    private val userPermissions = mutableMapOf<String, Boolean>()

    /**
     * The interaction is tagged only when the analytics provider is still set; the agreement is
     * recorded before the router closes the flow.
     */
    override fun onAgreeRequested() {
        analyticsProvider?.let {
            analytics?.tagEvent(
                NetworkAidInteractionEvent(
                    provider = it,
                    viewName = it.permissionsPageName,
                    interactionName = it.agreeEventName,
                    level2 = it.permissionsPageLevel2
                )
            )
        }

        networkAidFacade?.agreeToMeasurements()
        router?.closeDataCollection()
    }

    override fun onBackRequested() {
        router?.goToPromptPage()
    }

    /**
     * The request holds only background location and no fine location, so onPermissionRequested
     * skips both special branches and always ends in checkAllPermissions, whatever the grant
     * result.
     */
    override fun onBackgroundLocationConfirmed() {
        onPermissionRequested(
            R.id.view_data_collection_location_switch,
            newState = true,
            permission = *arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        )
    }

    /**
     * Re-reads the real states so the switches and the analytics cache reflect what the user left
     * in place.
     */
    override fun onBackgroundLocationDeclined() {
        checkAllPermissions()
    }

    /**
     * clear() disposes the tracked subscriptions and switch listeners; the interactor and router
     * get their own cleanUp call before their references are dropped.
     */
    override fun onCleanUpRequested() {
        disposables?.clear()
        disposables = null

        interactor?.cleanUp()
        router?.cleanUp()
        interactor = null
        router = null
        view = null
        toolbarView = null
        stringProvider = null
        schedulerFacade = null
        analytics = null
        analyticsProvider = null
        networkAidFacade = null
        logger = null
    }

    /**
     * Local copies let the null checks smart-cast the mutable fields; if any required collaborator
     * is already released, the screen is not built.
     */
    override fun onInitializeRequested() {
        val view = view
        val toolbarView = toolbarView
        val interactor = interactor
        val stringProvider = stringProvider
        val schedulerFacade = schedulerFacade
        if (view == null ||
            toolbarView == null ||
            interactor == null ||
            stringProvider == null ||
            schedulerFacade == null
        ) return

        val style = stylu.adapter(PermissionsFragmentStyle::class.java)
            .fromStyle(viewStyle)

        view.clearView()

        toolbarView.setTitle(stringProvider.getString(R.string.data_collection_permissions_title))
        toolbarView.showBackButton()
        toolbarView.showCloseButton()

        analyticsProvider?.let {
            analytics?.tagView(
                NetworkAidPageEvent(
                    provider = it,
                    pageName = it.permissionsPageName,
                    level2 = it.permissionsPageLevel2
                )
            )
        }

        // zip emits only after all three reads succeed; if any one fails, the error handler logs
        // it and no view states are shown.
        disposables?.add(Single
            .zip(
                interactor.getForegroundLocationPermission(),
                interactor.getBackgroundLocationPermission(),
                interactor.getHighAccuracyPermission(),
                Function3 { foreground: Boolean, background: Boolean, highAccuracy: Boolean ->
                    Triple(
                        foreground,
                        background,
                        highAccuracy
                    )
                }
            )
            .subscribeOn(schedulerFacade.ui())
            .observeOn(schedulerFacade.ui())
            .subscribe({ (foreground, background, highAccuracy) ->
                val locationPermission = background || foreground
                val allowAllPermission = locationPermission && highAccuracy

                // Seeds the cache that checkAllPermissions later compares against to detect what
                // the user changed.
                userPermissions[Manifest.permission.ACCESS_FINE_LOCATION] = foreground
                userPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] = background
                userPermissions[PERMISSION_HIGH_ACCURACY] = highAccuracy

                view.showViewStates(
                    listOf(
                        SpaceViewState(style.baseFragmentStyle.mediumSpaceViewStyle),
                        IconSwitchViewState(
                            title = stringProvider.getString(R.string.data_collection_permissions_location_title),
                            description = stringProvider.getString(R.string.data_collection_permissions_location_description),
                            icon = style.permissionsLocationIconSrc,
                            switchChecked = locationPermission,
                            switchEnabled = !locationPermission,
                            style = style.permissionsIconSwitchViewStyle,
                            id = R.id.view_data_collection_location_switch
                        ).also { viewState ->
                            disposables?.add(
                                viewState.switchChecked.addOnPropertyChanged { onLocationSwitchToggled(it.get()) }
                            )
                        },
                        IconSwitchViewState(
                            title = stringProvider.getString(R.string.data_collection_permissions_high_accuracy_title),
                            description = stringProvider.getString(R.string.data_collection_permissions_high_accuracy_description),
                            icon = style.permissionsHighAccuracyIconSrc,
                            switchChecked = highAccuracy,
                            switchEnabled = !highAccuracy,
                            style = style.permissionsIconSwitchViewStyle,
                            id = R.id.view_data_collection_high_accuracy_switch
                        ).also { viewState ->
                            disposables?.add(
                                viewState.switchChecked.addOnPropertyChanged { onHighAccuracySwitchToggled(it.get()) }
                            )
                        },
                        IconSwitchViewState(
                            title = stringProvider.getString(R.string.data_collection_permissions_allow_all),
                            description = null,
                            icon = -1,
                            switchChecked = allowAllPermission,
                            switchEnabled = !allowAllPermission,
                            style = style.permissionsIconSwitchViewStyle,
                            id = R.id.view_data_collection_allow_all_switch
                        ).also { viewState ->
                            disposables?.add(
                                viewState.switchChecked.addOnPropertyChanged { onAllowAllSwitchToggled(it.get()) }
                            )
                        },
                        SpaceViewState(style.baseFragmentStyle.smallSpaceViewStyle),
                        ButtonViewState(
                            title = stringProvider.getString(R.string.data_collection_permissions_agree_button),
                            style = style.permissionsPrimaryButtonStyle,
                            id = R.id.view_data_collection_agree_button
                        ),
                        SpaceViewState(style.baseFragmentStyle.largeSpaceViewStyle)
                    )
                )
            }, {
                // A read failure leaves the screen empty apart from the earlier toolbar setup.
                logger?.e(it, message = { "Failed to get permissions" })
            })
        )
    }

    private fun onAllowAllSwitchToggled(enabled: Boolean) {
        // The high accuracy key goes to requestPermissions alongside real manifest names. On API
        // 30 the request is [FINE, COARSE, HIGH_ACCURACY]; if it is granted, the fine-location
        // branch turns on the allow-all switch.
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            PERMISSION_HIGH_ACCURACY
        )

        // Background location is only requested together with the others on Android 10
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            permissions += Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }

        onPermissionRequested(
            R.id.view_data_collection_allow_all_switch,
            enabled,
            *permissions.toTypedArray()
        )
    }

    /**
     * This request never contains fine location, so after the result it always goes to
     * checkAllPermissions.
     */
    private fun onHighAccuracySwitchToggled(enabled: Boolean) {
        onPermissionRequested(
            R.id.view_data_collection_high_accuracy_switch,
            enabled,
            PERMISSION_HIGH_ACCURACY
        )
    }

    private fun onLocationSwitchToggled(enabled: Boolean) {
        // On API 30 and above only fine location is requested, so a denial falls to
        // checkAllPermissions. On API 29 background is included, so a denial there opens the
        // background location dialog.
        val permissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )

            else -> mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }

        onPermissionRequested(
            R.id.view_data_collection_location_switch,
            enabled,
            *permissions.toTypedArray()
        )
    }

    /**
     * Turning a switch off only sets that switch off in the view; no permission is requested or
     * revoked.
     */
    private fun onPermissionRequested(
        @IdRes viewId: Int,
        newState: Boolean,
        vararg permission: String
    ) {
        if (newState) {
            // A released presenter makes no request.
            if (disposables == null || interactor == null || schedulerFacade == null) return
            // The request runs on the io scheduler and its result is handled on the ui scheduler,
            // because the handler touches the view and the cache.
            disposables!!.add(interactor!!.requestPermissions(*permission)
                .subscribeOn(schedulerFacade!!.io())
                .observeOn(schedulerFacade!!.ui())
                .subscribe {
                    // Reached only when the request was granted and included fine location; only
                    // the viewId switch is updated here, and the other switches are not refreshed.
                    if (it && permission.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        userPermissions[Manifest.permission.ACCESS_FINE_LOCATION] = true
                        userPermissions[PERMISSION_HIGH_ACCURACY] = true

                        view?.updatePermissionState(viewId, true)

                        // The background entry is marked granted only when background location was
                        // part of this request on API 29 or above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            permission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        )
                            userPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] =
                                true
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                        permission.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                        permission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    ) onBackgroundLocationRequested()
                    else checkAllPermissions()
                }
            )
        } else view?.updatePermissionState(viewId, false)
    }

    /**
     * The user's answer to the dialog comes back through onBackgroundLocationConfirmed or
     * onBackgroundLocationDeclined.
     */
    fun onBackgroundLocationRequested() {
        router?.openBackgroundLocationDialog()
    }

    private fun checkAllPermissions() {
        // Nothing is read or tracked once cleanup has released these.
        if (interactor == null || schedulerFacade == null || disposables == null) return

        disposables!!.add(Single
            .zip(
                interactor!!.getForegroundLocationPermission(),
                interactor!!.getBackgroundLocationPermission(),
                interactor!!.getHighAccuracyPermission(),
                Function3 { foreground: Boolean, background: Boolean, highAccuracy: Boolean ->
                    Triple(
                        foreground,
                        background,
                        highAccuracy
                    )
                }
            )
            .subscribeOn(schedulerFacade!!.io())
            .observeOn(schedulerFacade!!.ui())
            .subscribe({ (foreground, background, highAccuracy) ->
                val locationGranted = background || foreground
                val allowAllGranted = locationGranted && highAccuracy

                // If the view or analytics is gone, the cache is not updated and no switch is
                // refreshed.
                if (view == null || analytics == null || analyticsProvider == null) return@subscribe

                // Cache equal to the fresh reads with no location access means the user left
                // location denied, so the never event is tagged. For example, cached false/false
                // and read false/false; the cache is left as it is.
                when {
                    (
                        userPermissions[Manifest.permission.ACCESS_FINE_LOCATION] == foreground &&
                            userPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == background
                        ) &&
                        !locationGranted -> {
                        analytics!!.tagEvent(
                            NetworkAidInteractionEvent(
                                analyticsProvider!!,
                                analyticsProvider!!.permissionsPageName,
                                analyticsProvider!!.locationNeverEventName,
                                analyticsProvider!!.permissionsPageLevel2
                            )
                        )
                    }

                    // A fresh read that differs from the cache means the user changed location
                    // access; an event is chosen here and the cache is then synced.
                    !(
                        userPermissions[Manifest.permission.ACCESS_FINE_LOCATION] == foreground &&
                            userPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == background
                        ) -> {
                        when {
                            // Below API 29 there is no separate background grant, so foreground
                            // alone counts as always. On API 29+, foreground=true with
                            // background=false tags the foreground event instead; when foreground
                            // is false, no event is tagged but the cache is still updated.
                            foreground && (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || background) -> {
                                analytics!!.tagEvent(
                                    NetworkAidInteractionEvent(
                                        analyticsProvider!!,
                                        analyticsProvider!!.permissionsPageName,
                                        analyticsProvider!!.locationAlwaysEventName,
                                        analyticsProvider!!.permissionsPageLevel2
                                    )
                                )
                            }

                            foreground && !background -> {
                                analytics!!.tagEvent(
                                    NetworkAidInteractionEvent(
                                        analyticsProvider!!,
                                        analyticsProvider!!.permissionsPageName,
                                        analyticsProvider!!.locationForegroundEventName,
                                        analyticsProvider!!.permissionsPageLevel2
                                    )
                                )
                            }
                        }

                        userPermissions[Manifest.permission.ACCESS_FINE_LOCATION] = foreground
                        userPermissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] = background
                    }
                }

                // High accuracy is synced into the cache without any analytics event.
                if (userPermissions[PERMISSION_HIGH_ACCURACY] != highAccuracy)
                    userPermissions[PERMISSION_HIGH_ACCURACY] = highAccuracy

                // All three switches are refreshed from the fresh reads, whichever branch ran
                // above.
                view!!.updatePermissionState(
                    R.id.view_data_collection_location_switch,
                    locationGranted
                )
                view!!.updatePermissionState(
                    R.id.view_data_collection_high_accuracy_switch,
                    highAccuracy
                )
                view!!.updatePermissionState(
                    R.id.view_data_collection_allow_all_switch,
                    allowAllGranted
                )
            }, {
                logger?.e(it, message = { "Failed to get permissions" })
            })
        )
    }

    /**
     * The same key is used for the cache map and as a request entry passed to
     * interactor.requestPermissions.
     */
    companion object {
        // Pseudo-permission key for the high accuracy location setting
        private const val PERMISSION_HIGH_ACCURACY = "PERMISSION_HIGH_ACCURACY"
    }
}
