/*
 * Implements StubContract with a private no-argument constructor and a public int constructor that
 * ignores its argument.
 */
package unnamed;

public final class ProtoBuilderStub implements StubContract {
    private ProtoBuilderStub() {
    }

    public ProtoBuilderStub(int i) {
    }
}
