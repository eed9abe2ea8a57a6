/*
 * Maps each change action to the label sent to the server.
 */
package rogers.platform.feature.ppc.data.model.request.createchangerequest

enum class Action(val value: String) {
    ADD("Add"),
    REMOVE("Remove")
}
