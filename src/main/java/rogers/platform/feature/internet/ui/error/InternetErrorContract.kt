package rogers.platform.feature.internet.ui.error

import rogers.platform.arch.viper.BaseContract

interface InternetErrorContract {
    interface Presenter : BaseContract.Presenter {
        fun trackInternetErrorPageEvent(errorType: ErrorType)
    }

    interface Interactor : BaseContract.Interactor

    /**
     * The ordinal is stored in fragment arguments, so reordering or inserting constants changes
     * what saved values mean.
     */
    enum class ErrorType {
        USAGE,
        EQUIPMENT,
        PLAN,
        USAGE_204;

        fun toInt() = ordinal

        companion object {
            /**
             * An ordinal outside 0..3 throws ArrayIndexOutOfBoundsException.
             */
            fun create(ordinal: Int): ErrorType = values()[ordinal]
        }
    }
}
