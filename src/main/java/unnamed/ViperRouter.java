/*
 * Marker interface that adds no members to the VIPER base router contract.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperRouter extends BaseContract.Router {
}
