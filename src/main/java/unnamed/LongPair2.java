/*
 * Value object holding two longs, equal only when both fields match.
 */
package unnamed;

/** An immutable pair of longs. */
public final class LongPair2 {

  public final long first;

  public final long second;

  public LongPair2(long first, long second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    LongPair2 other = (LongPair2) obj;
    return first == other.first && second == other.second;
  }

  @Override
  public int hashCode() {
    // Each long is cast to int, which keeps only its low 32 bits, so (1, 0) and (4294967297, 0)
    // hash alike even though they are not equal.
    int result = (int) first;
    result = 31 * result + (int) second;
    return result;
  }
}
