package unnamed;

/**
 * Marker interface with no members of its own; ProtoBuilderStub builds on it.
 */
public interface StubContract {
}
