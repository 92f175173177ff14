/*
 * One Comparator that orders either Lock instances or File instances by delegating to a static
 * helper, with the variant choosing which kind of argument is expected.
 */
package com.parse;

import java.io.File;
import java.util.Comparator;
import java.util.concurrent.locks.Lock;

public final class FileLockComparator implements Comparator {
  // 0 compares locks, anything else compares files.
  public final int variant;

  public FileLockComparator(int variant) {
    this.variant = variant;
  }

  @Override
  public final int compare(Object a, Object b) {
    switch (variant) {
      case 0:
        // Both arguments are cast before delegating, so the objects passed in must all be of the
        // kind the variant expects.
        return LockSet.compareLocks((Lock) a, (Lock) b);
      default:
        return ParseKeyValueCache.compareFiles((File) a, (File) b);
    }
  }
}
