/*
 * Holds the survey feature values and the tagging calls a per-feature provider implements.
 */
package rogers.platform.view.ui.survey.providers

import android.os.Parcelable

class SurveyFlow {

    interface Provider {
        /**
         * Only this call accepts null data.
         */
        fun tagOpened(data: Parcelable?)
        fun tagFeedback(data: Parcelable)
        fun tagNoFeedback(data: Parcelable)
    }

    enum class Feature {
        PPC_ABANDON,
        PPC_SURVEY
    }
}
