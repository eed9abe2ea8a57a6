package com.evlatra.myaccount.injection.components

import com.evlatra.myaccount.FidoApplication
import dagger.android.DispatchingAndroidInjector
import java.lang.reflect.ParameterizedType

/**
 * The application's own object graph (the component FidoApplication was injected from, reached through its activity
 * injector), for the jobs that no screen starts: their objects are taken from it as the app's DI built them.
 */
object AppGraph {

    fun of(app: FidoApplication): Any {
        val factories = DispatchingAndroidInjector::class.java.getDeclaredField("injectorFactories")
            .apply { isAccessible = true }.get(app.activityInjector) as Map<*, *>
        val provider = factories.values.first()!!
        return provider.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(provider)
    }

    /** The graph's instance of [type]: from its provision method, else from its provider field (the one named [field]). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(app: FidoApplication, type: Class<T>, field: String? = null): T {
        val graph = of(app)
        if (field == null) graph.javaClass.declaredMethods.firstOrNull { it.parameterCount == 0 && it.returnType == type }?.let {
            it.isAccessible = true
            return it.invoke(graph) as T
        }
        val providerField = graph.javaClass.declaredFields.first {
            (it.genericType as? ParameterizedType)?.actualTypeArguments?.get(0) == type && (field == null || it.name == field)
        }
        val provider = providerField.apply { isAccessible = true }.get(graph)
        return provider.javaClass.getMethod("get").apply { isAccessible = true }.invoke(provider) as T
    }
}
