/*
 * Runs two tasks in order, running the second even when the first throws; the first task's
 * exception then propagates after the second finishes.
 */
package unnamed;

public final class SequentialTask2 extends Task2 {

    public final Task2 first;
    public final Task2 second;

    public SequentialTask2(final Task2 first, final Task2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        final Task2 second = this.second;

        try {
            this.first.run();
        } finally {
            second.run();
        }
    }
}
