package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The promise-to-pay activity's presenter: declares nothing beyond BaseContract.Presenter.
 */
public interface PromiseToPayActivityPresenter extends BaseContract.Presenter {
}
