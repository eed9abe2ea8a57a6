/*
 * Another marker interface that adds nothing to the VIPER Interactor contract.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViewInteractorContract extends BaseContract.Interactor {
}
