/*
 * Describes one process of the app as a value: equals and hashCode cover all four fields, and
 * toString lists them.
 */
package unnamed;

import java.util.Objects;

/**
 * One process of the app: its pid, importance, name and whether it is the app's default process.
 */
public final class ProcessDetails {
    public final int pid;
    public final int importance;
    public final String processName;
    public final boolean isDefaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.pid = pid;
        this.importance = importance;
        this.processName = processName;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails that = (ProcessDetails) other;
        // Names compare through Objects.equals, so two null names count as equal; the other fields
        // compare by value.
        return pid == that.pid && importance == that.importance && isDefaultProcess == that.isDefaultProcess
                && Objects.equals(processName, that.processName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal instances hash alike.
        return Objects.hash(pid, importance, processName, isDefaultProcess);
    }

    @Override
    public String toString() {
        return "ProcessDetails(processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", isDefaultProcess=" + isDefaultProcess + ')';
    }
}
