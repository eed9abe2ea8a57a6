/*
 * Marker interface adding no members of its own to BaseContract.Interactor.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ContractInteractor extends BaseContract.Interactor {
}
