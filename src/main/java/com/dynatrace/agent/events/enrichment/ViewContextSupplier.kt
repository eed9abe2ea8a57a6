/*
 * Supplies the view's id and name as enrichment attributes, read fresh from the view context on
 * every supply call.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

internal class ViewContextSupplier(
    private val viewContext: ViewContext,
) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> = buildList {
        addAttribute(this, "view.id", viewContext.id)
        addAttribute(this, "view.name", viewContext.name)
    }
}
