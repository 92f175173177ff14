package unnamed;

// Finds a connection using its planner.
public interface ConnectionFinder {
    ConnectPlanner getDataSource();

    ConnectionHandle takeResult();
}
