package unnamed;

/** A menu whose items a popup shows. */
public interface MenuModel {
}
