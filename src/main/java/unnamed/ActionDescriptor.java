package unnamed;

/** A notification action: the broadcast action string, its icon and its title. */
public final class ActionDescriptor {
    public final String action;
    public final int icon;
    public final String title;

    public ActionDescriptor(String action, int icon, String title) {
        this.action = action;
        this.icon = icon;
        this.title = title;
    }
}
