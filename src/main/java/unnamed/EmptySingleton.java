/*
 * Single shared EmptyContract implementation; the private constructor means outside code cannot
 * create another instance.
 */
package unnamed;

public final class EmptySingleton implements EmptyContract {

  public static final EmptySingleton instance = new EmptySingleton();

  private EmptySingleton() {
    
  }
}
