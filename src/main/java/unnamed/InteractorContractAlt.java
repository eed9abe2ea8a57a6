package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * Declares no members of its own beyond BaseContract.Interactor.
 */
public interface InteractorContractAlt extends BaseContract.Interactor {
}
