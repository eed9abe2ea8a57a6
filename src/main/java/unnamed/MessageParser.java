/*
 * Generic marker interface with no methods; the proto messages store zzgzq objects as it.
 */
package unnamed;

public interface MessageParser<MessageType> {
}
