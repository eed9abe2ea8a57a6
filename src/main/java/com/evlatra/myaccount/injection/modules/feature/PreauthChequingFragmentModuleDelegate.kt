/*
 * Supplies the preauth chequing screen's presenter delegate, style resource and adapter to its
 * module. It has the same shape as the payment method delegate: a splash intent built from the
 * fragment's activity, and an adapter holding only the common view holders.
 */
package com.evlatra.myaccount.injection.modules.feature

import android.content.Intent
import com.garletra.genesis.ui.splash.SplashActivity
import com.evlatra.myaccount.R
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingContract
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.PreauthChequingFragment
import rogers.platform.feature.billing.ui.paymentmethod.preauthchequing.injection.modules.PreauthChequingFragmentModule
import rogers.platform.view.adapter.ViewHolderAdapter
import rogers.platform.view.adapter.registerCommonViewHolders

class PreauthChequingFragmentModuleDelegate :
    PreauthChequingFragmentModule.Delegate {
    override fun providePreauthChequingPresenterDelegate(fragment: PreauthChequingFragment): PreauthChequingContract.PresenterDelegate {
        return object : PreauthChequingContract.PresenterDelegate {
            /**
             * Expression body evaluated on each call, so the intent is rebuilt every time.
             * requireActivity throws IllegalStateException when the fragment has no activity.
             */
            override fun getSplashIntent(): Intent = SplashActivity.getStartIntent(
                    fragment.requireActivity()
                )
        }
    }

    override fun providePreauthChequingFragmentStyle(): Int {
        return R.style.PreauthChequingFragmentStyle
    }

    override fun providePreauthChequingFragmentAdapter(fragment: PreauthChequingFragment): ViewHolderAdapter {
        val adapter = ViewHolderAdapter()
        adapter.apply {
            registerCommonViewHolders(baseFragment = fragment)
        }
        return adapter
    }
}
