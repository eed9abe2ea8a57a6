package com.obridex.accountprotection.collection.dynamic

/**
 * The interaction events sent by the Kotlin collectors, in the shapes InteractionCollector defines.
 */
internal object CollectedEvent {

    /**
     * A page (activity) load: the load type ("page_load") and the page name.
     */
    fun ScreenLoad(actionType: String, timestamp: Long, pageName: String): InteractionCollector.LocationEvent =
        InteractionCollector.LocationEvent(actionType, timestamp, pageName)

    /**
     * A composable screen load, named by the ids of the root's children.
     */
    fun ScreenEvent(actionType: String, timestamp: Long, activityId: String): InteractionCollector.LocationEvent =
        InteractionCollector.LocationEvent(actionType, timestamp, activityId)

    /**
     * A fragment load ("fragment_load") of the fragment named methodName.
     */
    fun InteractionEvent(methodName: String, timestamp: Long, customTitle: String): InteractionCollector.LocationEvent =
        InteractionCollector.LocationEvent(customTitle, timestamp, methodName)

    /**
     * Text entered in a field: the field's description and the text length (never the text).
     */
    fun InputEvent(timestamp: Long, targetId: String?, length: Int): InteractionCollector.InputEvent =
        InteractionCollector.InputEvent(timestamp, targetId, length)
}
