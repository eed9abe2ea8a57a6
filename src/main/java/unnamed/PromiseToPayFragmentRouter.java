package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The promise-to-pay page's router: declares nothing beyond BaseContract.Router.
 */
public interface PromiseToPayFragmentRouter extends BaseContract.Router {
}
