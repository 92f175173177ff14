package unnamed;

// How a cast session was set up: whether the output switcher is in use.
public final class SessionDelegate {
    public boolean outputSwitcherEnabled;

    public boolean isOutputSwitcherEnabled() {
        return outputSwitcherEnabled;
    }
}
