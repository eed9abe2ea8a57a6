/*
 * Holds a node with free-form data, a list of child entry contents and a node type string.
 */
package rogers.platform.service.contentful.response

data class FrenchDescription(
    val data: Map<String, Any>,
    val content: List<EntryContent>,
    val nodeType: String
)
