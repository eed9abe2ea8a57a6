/*
 * Adds no members to BaseContract.Presenter and only names it as a separate type.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface PresenterContract2 extends BaseContract.Presenter {
}
