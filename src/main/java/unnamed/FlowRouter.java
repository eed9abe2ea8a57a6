package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface FlowRouter extends BaseContract$Router
{
}
