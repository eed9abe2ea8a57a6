/*
 * Class with a private no-argument constructor and a public int constructor that ignores its
 * argument.
 */
package unnamed;

public final class ProtoFactoryStub {
    private ProtoFactoryStub() {
    }

    public ProtoFactoryStub(int i) {
    }
}
