/*
 * Runnable whose run switches on the taskType fixed at construction; type 0 and every other value
 * do nothing.
 */
package unnamed;

public final class AlarmReceiverTask implements Runnable {

  public final int taskType;

  public AlarmReceiverTask(int taskType) {
    this.taskType = taskType;
  }

  private void noop() {}

  @Override
  public void run() {
    switch (taskType) {
      case 0: {
        // no work to do
        break;
      }
      default:
        break;
    }
  }
}
