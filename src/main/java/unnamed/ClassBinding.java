/*
 * Pairs a class with the ComponentProvider bound to it; both fields are fixed at construction.
 */
package unnamed;

public final class ClassBinding {
    public final Class type;
    public final ComponentProvider provider;

    public ClassBinding(Class cls, ComponentProvider componentProvider) {
        this.type = cls;
        this.provider = componentProvider;
    }
}
