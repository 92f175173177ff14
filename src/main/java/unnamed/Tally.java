/*
 * Holds three counters and a flag; only incrementing count is synchronized.
 */
package unnamed;

public final class Tally {
   public int mark;
   public int count;
   public int size;
   public boolean active;

   public final synchronized void increment() {
      ++this.count;
   }
}
