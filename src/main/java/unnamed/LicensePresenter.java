package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The licence screen's presenter: declares nothing beyond BaseContract.Presenter.
 */
public interface LicensePresenter extends BaseContract.Presenter {
}
