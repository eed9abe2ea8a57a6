/*
 * Marker interface that adds no members to ApiRequestHandler.
 */
package unnamed;

public interface RootViewContract extends ApiRequestHandler {
}
