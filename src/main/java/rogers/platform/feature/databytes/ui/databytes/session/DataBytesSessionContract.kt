package rogers.platform.feature.databytes.ui.databytes.session

import rogers.platform.view.adapter.AdapterViewState

interface DataBytesSessionContract {

    interface View {
        fun showViewStates(viewStates: List<AdapterViewState>)
        /**
         * These updates pass text strings, not raw numbers, times or dates.
         */
        fun updateLastUpdated(lastUpdated: String)
        fun updateDataUsage(dataUsage: String)
        fun updateTimer(time: String)
        fun showPulseAnimation()
        fun showConfettiAnimation()
        fun finishedRefreshing()
    }

}
