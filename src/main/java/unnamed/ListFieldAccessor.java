/*
 * Abstract accessor for list fields found inside a message object at a long offset, with two
 * shared instances of concrete subclasses.
 */
package unnamed;

import java.util.List;

public abstract class ListFieldAccessor {
    /**
     * Both shared accessors are created once, at class load, each with the argument 0.
     */
    public static final UnsafeListAccessor nativeAccessor = new UnsafeListAccessor(0);
    public static final ReflectionListAccessor fallbackAccessor = new ReflectionListAccessor(0);

    public abstract List mutableListAt(Object message, long offset);

    public abstract void makeImmutableListAt(Object message, long offset);

    /**
     * The offset comes first here, unlike the two methods above, where the message precedes it.
     */
    public abstract void mergeListsAt(long offset, Object msg, Object from);
}
