/*
 * Router contract extending BaseContract.Router that declares no methods of its own.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface ViperNavRouter extends BaseContract.Router {}
