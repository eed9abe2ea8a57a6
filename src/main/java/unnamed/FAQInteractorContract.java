package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The FAQ page's interactor: declares nothing beyond BaseContract.Interactor.
 */
public interface FAQInteractorContract extends BaseContract.Interactor {
}
