/*
 * Defers a one-argument static call until call() runs. Variants 0 and 1 fetch all objects from, or
 * check existence in, a FileObjectStore; any other value loads config from a
 * ParseCurrentConfigController.
 */
package com.parse;

import java.util.concurrent.Callable;

public final class FileStoreCallable implements Callable {
  // Selects which callable body runs.
  public final int variant;
  public final Object target;

  public FileStoreCallable(int variant, Object target) {
    this.variant = variant;
    this.target = target;
  }

  @Override
  public final Object call() throws Exception {
    switch (variant) {
      case 0:
        return FileObjectStore.fetchAll((FileObjectStore) target);
      case 1:
        return FileObjectStore.checkExists((FileObjectStore) target);
      // Every value other than 0 or 1 reaches this branch, so target must then be a
      // ParseCurrentConfigController or the cast throws.
      default:
        return ParseCurrentConfigController.loadConfig((ParseCurrentConfigController) target);
    }
  }
}
