package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The FAQ page's presenter: declares nothing beyond BaseContract.Presenter.
 */
public interface FAQPresenterContract extends BaseContract.Presenter {
}
