/*
 * Marker interface adding no members of its own to BaseContract.Router.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ContractRouter extends BaseContract.Router {
}
