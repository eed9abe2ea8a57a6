/*
 * Base fragment that adds or replaces fragments in its containerId and is told when it is back on
 * top of that container after a back-stack change. onViewCreated injects dependencies and
 * registers one back-stack listener on the activity's fragment manager, removing any earlier one.
 * onDestroyView removes it, so the listener lives only while the view exists. Subclasses override
 * onBackPressed to consume back presses, which BaseActivity checks first.
 */
package rogers.platform.arch.viper

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection

abstract class BaseFragment : Fragment() {

    open fun onBackStackResumed(arguments: Bundle?) = Unit

    @IdRes
    open val containerId: Int = View.NO_ID

    open fun onBackPressed(): Boolean = false

    fun backClick() {
        activity?.onBackPressed()
    }

    @Suppress("unused")
    open val adapter: Any?
        get() = null

    fun addFragment(fragment: BaseFragment, backStack: Boolean = true) {
        // Unless a subclass overrides containerId, the call is ignored.
        if (View.NO_ID != containerId) {
            // Adds through the parent fragment manager, whereas replaceFragment uses the
            // activity's manager.
            val transaction = parentFragmentManager.beginTransaction().add(containerId, fragment)
            if (backStack) {
                transaction.addToBackStack(fragment::class.simpleName)
            }
            transaction.commit()
        }
    }

    fun replaceFragment(fragment: BaseFragment, backStack: Boolean = true, clearBackStack: Boolean = false) {
        if (View.NO_ID != containerId) {
            activity?.supportFragmentManager?.let { fragmentManager ->
                if (clearBackStack && fragmentManager.backStackEntryCount > 0) {
                    // Queues a pop of every back-stack entry, the first one included, before the
                    // replace, so the new fragment becomes the only recorded state.
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }
                val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
                if (backStack) {
                    transaction.addToBackStack(fragment::class.simpleName)
                }
                transaction.commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        backStackResumeChecker()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun backStackResumeChecker() {
        backStackListener?.let { requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it) }
        val listener = FragmentManager.OnBackStackChangedListener {
            // Fires on every back-stack change, but calls onBackStackResumed only while this
            // fragment is attached and is the one shown in its container.
            if (isAdded && View.NO_ID != containerId &&
                requireActivity().supportFragmentManager.findFragmentById(containerId) == this
            ) {
                onBackStackResumed(arguments)
            }
        }
        backStackListener = listener
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)
    }

    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    override fun onDestroyView() {
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    fun isFragmentVisible(): Boolean {
        return activity?.supportFragmentManager?.fragments?.last() == this
    }
}
