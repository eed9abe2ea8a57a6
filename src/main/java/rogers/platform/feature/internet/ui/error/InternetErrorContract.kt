/*
 * Declares the error screen's contract: the view shows adapter states and reports the daily-usage
 * variant, and the presenter tracks page views per error type.
 */
package rogers.platform.feature.internet.ui.error

import rogers.platform.arch.viper.BaseContract
import rogers.platform.view.adapter.AdapterViewState

interface InternetErrorContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        fun isDailyUsageAvailable(): Boolean
    }

    interface Presenter : BaseContract.Presenter {
        fun trackInternetErrorPageEvent(errorType: ErrorType)
    }

    interface Interactor : BaseContract.Interactor

    /**
     * Ordinals are what fragment arguments store, so reordering these constants changes which type
     * a saved int restores.
     */
    enum class ErrorType {
        USAGE,
        EQUIPMENT,
        PLAN,
        USAGE_204;

        fun toInt() = ordinal

        companion object {
            fun create(ordinal: Int): ErrorType = values()[ordinal]
        }
    }
}
