package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * Declares no members of its own beyond BaseContract.Presenter.
 */
public interface PresenterContract extends BaseContract.Presenter {
}
