/*
 * Adds no members to BaseContract.Presenter; it only gives that contract a separate type name.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperPresenterAlt extends BaseContract.Presenter {
}
