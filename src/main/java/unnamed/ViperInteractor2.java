/*
 * Interface that extends BaseContract.Interactor and declares nothing further.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperInteractor2 extends BaseContract.Interactor {
}
