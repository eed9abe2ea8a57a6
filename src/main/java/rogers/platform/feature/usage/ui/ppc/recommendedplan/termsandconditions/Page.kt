/*
 * Holds named Contentful rich-text pages in a shared, mutable, top-level PAGES list.
 */
package rogers.platform.feature.usage.ui.ppc.recommendedplan.termsandconditions

import com.contentful.java.cda.rich.CDARichDocument

data class Page(
    val name: String,
    val document: CDARichDocument
)

val PAGES = mutableListOf<Page>()
