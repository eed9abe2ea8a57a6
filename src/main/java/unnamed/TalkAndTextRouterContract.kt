package unnamed

import rogers.platform.arch.viper.BaseContract

/** Contract of TalkAndTextDetailsRouter (from its implementers and callers in rogers.platform.feature.usage). */
interface TalkAndTextRouterContract : BaseContract.Router {
}
