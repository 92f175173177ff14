/*
 * Maps a DatabaseHolder to an arbitrary result object.
 */
package unnamed;

public interface Mapper2 {
  Object map(DatabaseHolder database);
}
