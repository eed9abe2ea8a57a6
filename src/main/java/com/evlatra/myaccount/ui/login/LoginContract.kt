/*
 * Login presenter contract, adding nothing beyond the base presenter.
 */
package com.evlatra.myaccount.ui.login

import rogers.platform.arch.viper.BaseContract

interface LoginContract {

    interface Presenter : BaseContract.Presenter
}
