package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of TalkAndTextDetailsPresenter (from its implementers and callers in rogers.platform.feature.usage). */
interface TalkAndTextPresenterContract : BaseContract.Presenter {
}
