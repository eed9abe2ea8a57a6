/*
 * Pushes the form map into the BehaviorSubject, which replays the latest value to new subscribers.
 */
package platform.rogers.janrain

internal class PublishFormMap(private val facade: JanrainCaptureFacade) : (Map<String, Map<String, String>>) -> Unit {
    override fun invoke(map: Map<String, Map<String, String>>) {
        facade.formMapSubject.onNext(map)
    }
}
