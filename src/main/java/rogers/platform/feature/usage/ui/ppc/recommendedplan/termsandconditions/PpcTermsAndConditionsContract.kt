/*
 * Declares the terms screen's contract. The interactor delivers a province code asynchronously,
 * the router answers the isMultilineTvmPpc yes/no query, and the view redraws when asked.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import io.reactivex.Single
import rogers.platform.arch.viper.BaseContract

interface PpcTermsAndConditionsContract {

    interface Interactor : BaseContract.Interactor {

        fun getProvinceCode(): Single<String>

    }

    interface Router : BaseContract.Router {

        fun isMultilineTvmPpc(): Boolean

    }

    interface View {

        fun updateView()

    }

}
