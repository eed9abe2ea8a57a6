package unnamed

import rogers.platform.arch.viper.BaseContract

/**
 * The presenter of network aid's data-collection screen (DataCollectionActivity, DataCollectionPresenter).
 */
interface DataCollectionComponent : BaseContract.Presenter
