package unnamed;

import rogers.platform.arch.viper.BaseContract$Router;

public interface RouterContract2 extends BaseContract$Router {}
