package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The login activity's router: declares nothing beyond BaseContract.Router.
 */
public interface LoginRouterContract extends BaseContract.Router {
}
