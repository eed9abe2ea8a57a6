/*
 * Presenter contract that adds no members to the VIPER base Presenter.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface AppPresenter extends BaseContract.Presenter {
}
