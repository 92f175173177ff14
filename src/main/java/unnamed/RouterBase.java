package unnamed;

// A router and the state (a RouterState) it routes by.
public class RouterBase {
    public Object target;
}
