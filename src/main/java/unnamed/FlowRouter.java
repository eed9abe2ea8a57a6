/*
 * Marker interface that adds no members to BaseContract.Router.
 */
package unnamed;

import rogers.platform.arch.viper.BaseContract;

public interface FlowRouter extends BaseContract.Router
{
}
