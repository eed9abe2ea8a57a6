/*
 * Empty interface that only extends BaseContract.Router and adds no members.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface RouterContract2 extends BaseContract.Router {}
