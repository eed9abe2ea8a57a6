/*
 * Abstract base for accessing a target by a long offset: putting an object, removing, and reading
 * a list. One shared ArrayAccessor and one MemoryAccessor are created at class initialization.
 */
package unnamed;

import java.util.List;

public abstract class UnsafeAccessor {
  public static final ArrayAccessor arrayAccessor;

  public static final MemoryAccessor memoryAccessor;

  static {
    arrayAccessor = new ArrayAccessor(0);
    memoryAccessor = new MemoryAccessor(0);
  }

  private UnsafeAccessor() {
  }

  public UnsafeAccessor(int unused) {
    this();
  }

  public abstract void putObject(long offset, Object target, Object value);

  public abstract void remove(Object target, long offset);

  public abstract <L> List<L> getList(Object target, long offset);
}
