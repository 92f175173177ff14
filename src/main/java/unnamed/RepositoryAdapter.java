/*
 * Hands out the Repository it was given at construction: every get call returns that same
 * instance, whatever kind was passed.
 */
package unnamed;

/** Provides the repository it was made with. */
public final class RepositoryAdapter implements Provider2 {
    public final int kind;
    public final Repository repository;

    public RepositoryAdapter(int kind, Repository repository) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object get() {
        return repository;
    }
}
