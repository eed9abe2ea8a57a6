package unnamed;

import rogers.platform.arch.viper.BaseContract;

/**
 * The FAQ page's router: declares nothing beyond BaseContract.Router.
 */
public interface FAQRouterContract extends BaseContract.Router {
}
