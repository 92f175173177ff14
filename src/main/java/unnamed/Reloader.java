package unnamed;

/** Something that loads its content again on request. */
public interface Reloader {
    void reload();
}
