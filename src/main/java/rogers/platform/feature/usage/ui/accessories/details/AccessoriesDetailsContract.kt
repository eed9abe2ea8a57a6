/*
 * Contract for the accessories details screen. The interactor fetches `AgreementDetails` for an
 * agreement number as an `Observable`, and the view shows or clears adapter view states.
 */
package rogers.platform.feature.usage.ui.accessories.details

import com.prilano.platform.nonsim.api.accessories.response.AgreementDetails
import io.reactivex.Observable
import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface AccessoriesDetailsContract {

    interface Interactor : BaseContract.Interactor {
        fun getAccessoriesDetails(agreementNumber: String): Observable<AgreementDetails>
    }

    interface View {

        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
    }
}
