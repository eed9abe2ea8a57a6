package com.dynatrace.android.sessionreplay.tracking.interceptors

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.CompoundButtonInterceptor
import com.dynatrace.android.sessionreplay.tracking.interceptors.impl.compound.RadioGroupInterceptor

/**
 * The interceptors the instrumented app code and the lifecycle watchers hand views to.
 */
internal interface InterceptorFactory {
    fun getFragmentInterceptor(): FragmentInterceptor<View>

    fun getEditTextInterceptor(): ViewInterceptor<EditText>

    val tableReloadInterceptor: ReloadInterceptor<View>

    val keyboardInterceptor: KeyboardInterceptor

    val viewScrollViewInterceptor: ViewInterceptor<View>

    val listViewScrollInterceptor: AbsListViewScrollInterceptor

    val viewInterceptor: ViewInterceptor<ViewGroup>

    val webLoadInterceptor: WebLoadInterceptor

    val compoundButtonInterceptor: CompoundButtonInterceptor

    val radioGroupInterceptor: RadioGroupInterceptor
}
