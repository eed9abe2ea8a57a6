/*
 * Radio node that holds a boolean value and an update callback, which does nothing by default.
 */
package com.dynatrace.android.internal.api.compose14.model

internal class DTCompoundRadioNode() : DTModifierNode() {

    var compoundValue: Boolean = false
    var onUpdate: () -> Unit = {}
}
