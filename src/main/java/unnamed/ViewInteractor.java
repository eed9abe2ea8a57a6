/*
 * Marker interface extending the VIPER base Interactor without adding any methods.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViewInteractor extends BaseContract.Interactor {
}
