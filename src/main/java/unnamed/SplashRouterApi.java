package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The splash activity's router: declares nothing beyond BaseContract.Router.
 */
public interface SplashRouterApi extends BaseContract.Router {
}
