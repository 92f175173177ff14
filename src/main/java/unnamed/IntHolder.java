/*
 * Mutable int box whose value field callers read and write.
 */
package unnamed;

 public final class IntHolder {
   public int value;
}
