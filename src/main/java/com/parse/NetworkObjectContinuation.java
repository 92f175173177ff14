/*
 * Continues a network task for a ParseObject by handing the controller, the object's state, the
 * decoder and the completed task to NetworkObjectController. Variant 0 runs the fetch path; every
 * other value runs the saved-object decoding path.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

public final class NetworkObjectContinuation implements Continuation {
  // Selects which continuation body runs.
  public final int variant;
  public final NetworkObjectController controller;
  public final ParseObject.State state;
  public final ParseDecoder decoder;

  /**
   * The variant comes last in the parameter list, so callers must pass the controller, state and
   * decoder in this order before it.
   */
  public NetworkObjectContinuation (NetworkObjectController controller, ParseObject.State state, ParseDecoder decoder,
      int variant) {
    this.variant = variant;
    this.controller = controller;
    this.state = state;
    this.decoder = decoder;
  }

  @Override
  public final Object then(Task task) throws Exception {
    switch (variant) {
      case 0:
        return NetworkObjectController.fetchObject(controller, state, decoder, task);
      // Every non-zero variant lands here, so one constructor serves both the fetch and the save
      // flows.
      default:
        return NetworkObjectController.decodeSavedObject(controller, state, decoder, task);
    }
  }
}
