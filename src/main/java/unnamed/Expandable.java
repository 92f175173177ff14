/*
 * Interface for objects that answer two separate yes/no queries, expanded and collapsed.
 */
package unnamed;

public interface Expandable {
    boolean isExpanded();

    boolean isCollapsed();

}
