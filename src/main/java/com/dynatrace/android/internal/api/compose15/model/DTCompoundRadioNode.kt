/*
 * Node holding a radio control's checked value and an update callback.
 */
package com.dynatrace.android.internal.api.compose15.model

class DTCompoundRadioNode : DTModifierNode() {
    var compoundValue: Boolean = false
    var onUpdate: () -> Unit = {}
}
