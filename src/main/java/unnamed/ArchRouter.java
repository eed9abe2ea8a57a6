package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface ArchRouter extends BaseContract$Router
{
}
