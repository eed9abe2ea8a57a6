/*
 * Marker interface extending BaseContract.Presenter with no members of its own.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperPresenter extends BaseContract.Presenter {
}
