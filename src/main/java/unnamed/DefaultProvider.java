/*
 * Implements ProviderContract without declaring any fields or methods of its own.
 */
package unnamed;

public final class DefaultProvider implements ProviderContract {
}
