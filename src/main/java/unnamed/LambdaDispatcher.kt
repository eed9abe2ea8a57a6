/*
 * Defers one of sixteen two-argument calls until invoke runs, picking the call by the integer type
 * fixed at construction. The two stored values are cast to the parameter types that the chosen
 * call expects and passed in order. Its result is returned as Any?.
 */
package unnamed

import android.content.ComponentName
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.braze.enums.Channel
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.support.BrazeImageUtils
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import com.braze.ui.actions.UriAction
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.actions.brazeactions.steps.StepData
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.braze.ui.support.ViewUtils
import java.io.File
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

class LambdaDispatcher : Function0<Any?> {
    /**
     * Values 0 through 14 select the listed calls; any other value, negative ones included, falls
     * through to the ViewUtils.e branch.
     */
    @JvmField
    val type: Int

    /**
     * first and second are untyped, so their runtime types must match what the selected branch
     * casts them to.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    constructor(_type: Int, _first: Any?, _second: Any?) : super() {
        type = _type
        first = _first
        second = _second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A mismatch throws ClassCastException only when invoke runs, not at construction; for
        // example, type 4 with a String in first fails on the ComponentName cast. The generic
        // casts in branches 0, 9 and 10 check only the raw type, and branch 6 passes first without
        // a cast.
        return when (type) {
            0 -> com.braze.storage.v.a(first as com.braze.storage.v, second as Set<String?>)
            1 -> BrazeImageUtils.x(first as URL, second as BitmapFactory.Options)
            2 -> BrazeImageUtils.m(first as String, second as Exception)
            3 -> BrazeImageUtils.h(first as Uri, second as BitmapFactory.Options)
            4 -> IntentUtils.a(first as ComponentName, second as Intent)
            5 -> WebContentUtils.g(first as File, second as String)
            6 -> com.braze.support.delegates.a.a(first, second as KProperty<*>)
            7 -> com.braze.triggers.actions.g.a(first as com.braze.triggers.actions.g, second as com.braze.triggers.events.b)
            8 -> com.braze.triggers.managers.a.a(first as com.braze.triggers.actions.a, second as String)
            9 -> com.braze.triggers.managers.b.a(first as String, second as Map<String?, String?>)
            10 -> com.braze.triggers.managers.f.a(first as com.braze.triggers.events.b, second as Ref.ObjectRef<Any?>)
            11 -> UriAction.j(first as Uri, second as Bundle)
            12 -> BrazeActionParser.h(first as Channel, second as Uri)
            13 -> StepData.e(first as IntRange, second as StepData)
            14 -> BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
            else -> ViewUtils.e(first as View, second as ViewGroup)
        }
    }

}
