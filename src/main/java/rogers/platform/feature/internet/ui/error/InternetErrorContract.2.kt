package rogers.platform.feature.internet.ui.error

import rogers.platform.view.adapter.AdapterViewState

interface InternetErrorContract {
    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        fun clearView()
        /**
         * Reports whether daily usage is available, as decided by the view.
         */
        fun isDailyUsageAvailable(): Boolean
    }
}
