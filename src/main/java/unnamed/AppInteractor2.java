package unnamed;

import rogers.platform.arch.viper.BaseContract$Interactor;

public interface AppInteractor2 extends BaseContract$Interactor
{
}
