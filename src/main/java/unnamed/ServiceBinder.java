/*
 * Binds a service class within a scope and returns a ServiceBinder.
 */
package unnamed;

public interface ServiceBinder {

    ServiceBinder bind(Class<?> service, BindingScope scope);
}
