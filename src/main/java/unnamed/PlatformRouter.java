package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * Marker interface adding nothing to BaseContract.Router.
 */
public interface PlatformRouter extends BaseContract.Router {

}
