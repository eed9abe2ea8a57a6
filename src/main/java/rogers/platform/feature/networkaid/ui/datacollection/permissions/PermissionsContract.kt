/*
 * Splits the permissions screen into four roles. The fragment view reports user actions to the
 * presenter, and the presenter asks the interactor for permission results as Single<Boolean>. The
 * router navigates or opens the background location dialog. The presenter's confirm and decline
 * callbacks carry the answer to that dialog, relayed by the view.
 */
package rogers.platform.feature.networkaid.ui.datacollection.permissions

import androidx.annotation.IdRes
import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface PermissionsContract {

    interface Presenter : BaseContract.Presenter {

        fun onAgreeRequested()


        fun onBackRequested()


        fun onBackgroundLocationConfirmed()


        fun onBackgroundLocationDeclined()
    }


    interface View {

        fun clearView()


        /**
         * viewId selects a view state held by the list adapter, and granted sets that row's
         * switch.
         */
        fun updatePermissionState(@IdRes viewId: Int, granted: Boolean)


        fun showViewStates(viewStates: List<AdapterViewState>)
    }


    interface Interactor : BaseContract.Interactor {

        fun requestPermissions(vararg permissions: String): Single<Boolean>


        fun getHighAccuracyPermission(): Single<Boolean>


        fun getForegroundLocationPermission(): Single<Boolean>


        fun getBackgroundLocationPermission(): Single<Boolean>
    }


    interface Router : BaseContract.Router {

        fun closeDataCollection()


        fun goToPromptPage()


        fun openBackgroundLocationDialog()
    }
}
