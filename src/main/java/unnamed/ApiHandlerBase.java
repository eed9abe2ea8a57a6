package unnamed;

/**
 * Marker interface with no members of its own; ApiRequestHandler builds on it.
 */
public interface ApiHandlerBase {
}
