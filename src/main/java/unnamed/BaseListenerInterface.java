/*
 * Interface that extends BaseListener and declares nothing further.
 */
package unnamed;

public interface BaseListenerInterface extends BaseListener {
}
