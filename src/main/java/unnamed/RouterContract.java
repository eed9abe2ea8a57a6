package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * Declares no members of its own beyond BaseContract.Router.
 */
public interface RouterContract extends BaseContract.Router {
}
