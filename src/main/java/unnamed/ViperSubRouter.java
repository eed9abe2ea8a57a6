/*
 * Marker extending BaseContract.Router, adding no methods beyond the base router.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperSubRouter extends BaseContract.Router {}
