/*
 * Adapts a CalendarHost to BaseTask: executing the task runs the host's runTask.
 */
package unnamed;

public final class OwnerDelegateTask extends BaseTask {

    public final CalendarHost owner;

    public OwnerDelegateTask(CalendarHost calendarHost) {
        this.owner = calendarHost;
    }

    @Override // unnamed.BaseTask
    public final void execute() {
        this.owner.runTask();
    }
}
