package unnamed;

// Maps an item to the Observable of what it stands for.
public interface ItemMapper {
    Object apply(Object item);
}
