/*
 * Shows the login screen: onCreate inflates the layout, places a LoginFragment in the
 * login_content container and then asks the injected presenter to initialize. Launching with a
 * "CTN" extra selects the CTN variant of the fragment. The loading-handler subscription lives only
 * between onResume and onPause. onDestroy clears subscriptions, asks the presenter to clean up and
 * drops every injected reference.
 */
package com.evlatra.myaccount.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.login.login.LoginFragment

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import rogers.platform.arch.viper.BaseActivity
import rogers.platform.common.io.SchedulerFacade
import rogers.platform.common.utils.LoadingHandler
import rogers.platform.view.extensions.subscribeToLoadingHandler

import unnamed.LoginActivityView

class LoginActivity : BaseActivity(), LoginActivityView {

  private val disposables: CompositeDisposable = CompositeDisposable()
  private var presenter: LoginContract.Presenter? = null
  private var loadingHandler: LoadingHandler? = null
  private var schedulerFacade: SchedulerFacade? = null

  /**
   * The three fields stay null until this method is called, so every later use goes through a null
   * check or a safe call.
   */
  @Inject
  fun inject(
      presenter: LoginContract.Presenter,
      loadingHandler: LoadingHandler,
      schedulerFacade: SchedulerFacade) {

    this.presenter = presenter
    this.loadingHandler = loadingHandler
    this.schedulerFacade = schedulerFacade

  }

  override fun getFragmentContainerId(): Int = R.id.login_content

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login)

    // Only the presence of the "CTN" extra matters, not its value; replace keeps a single fragment
    // in the container.
    if (intent.hasExtra("CTN")) {
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.login_content, LoginFragment.newCtnInstance())
          .commit()
    } else {
      supportFragmentManager
          .beginTransaction()
          .replace(R.id.login_content, LoginFragment.newInstance())
          .commit()
    }

    // commit only schedules the transaction, so the fragment may not be attached yet when the
    // presenter initializes.
    presenter?.onInitializeRequested()
  }

  override fun onDestroy() {
    // Subscriptions are cleared before the presenter cleans up, and references are nulled only
    // after that.
    disposables.clear()
    presenter?.onCleanUpRequested()
    presenter = null
    loadingHandler = null
    schedulerFacade = null
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    // This pairs with the subscribe in onResume, so each resume leaves exactly one live loading
    // subscription.
    disposables.clear()
  }

  override fun onResume() {
    super.onResume()

    // Copying to locals lets the null check smart-cast the mutable fields.
    val loadingHandler = this.loadingHandler
    val schedulerFacade = this.schedulerFacade

    if (loadingHandler != null && schedulerFacade != null) {
      disposables.add(subscribeToLoadingHandler(
          loadingHandler,
          schedulerFacade,
          R.style.PlatformProgressDialog_Fido
      ))
    }
  }

  companion object {

    /**
     * This intent carries no "CTN" extra, so it opens the default fragment.
     */
    fun getStartIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)
  }
}
