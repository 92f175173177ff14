/*
 * Defers one of two two-argument static calls until call() runs, so it can be handed to an
 * executor or task factory. Variant 0 loads an object through a FileObjectStore; any other variant
 * stores a config through a ParseCurrentConfigController.
 */
package com.parse;

import java.util.concurrent.Callable;

public final class FileConfigCallable implements Callable {
  // Selects which callable body runs.
  public final int variant;
  public final Object target;
  public final Object value;

  public FileConfigCallable(int variant, Object target, Object value) {
    this.variant = variant;
    this.target = target;
    this.value = value;
  }

  @Override
  public final Object call() throws Exception {
    switch (variant) {
      // target and value are cast only inside call(), so an argument that does not fit the chosen
      // variant fails with ClassCastException when the callable runs, not when it is built.
      case 0:
        return FileObjectStore.loadObject((FileObjectStore) target, (ParseObject) value);
      default:
        return ParseCurrentConfigController.storeConfig((ParseCurrentConfigController) target,
            (ParseConfig) value);
    }
  }
}
