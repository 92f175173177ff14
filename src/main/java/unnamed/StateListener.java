/*
 * Callback pair for being told when something starts and finishes.
 */
package unnamed;

public interface StateListener {
  void onStarted();

  void onFinished();
}
