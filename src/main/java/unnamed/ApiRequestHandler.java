/*
 * Adds no members to ApiHandlerBase; it only gives that contract its own type.
 */
package unnamed;

public interface ApiRequestHandler extends ApiHandlerBase {
}
