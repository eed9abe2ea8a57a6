/*
 * Marker interface extending BaseContract.Router with no members of its own.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperRouter3 extends BaseContract.Router {
}
