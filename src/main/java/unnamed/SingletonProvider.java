/*
 * Wraps a value provider so that its value is created once and then cached. of returns an existing
 * SingletonProvider unchanged, so wrapping twice adds no second layer.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider {
	public static final Object UNINITIALIZED = new Object();
	public volatile ValueProvider provider;
	public volatile Object instance;

	public static ValueProvider of(ValueProvider provider) {
		if (provider instanceof SingletonProvider) {
			return provider;
		}
		SingletonProvider singletonProvider = new SingletonProvider();
		singletonProvider.instance = UNINITIALIZED;
		singletonProvider.provider = provider;
		return singletonProvider;
	}

	@Override
	public final Object get() {
		// Double-checked locking: the factory runs at most once.
		Object obj = this.instance;
		Object obj2 = UNINITIALIZED;
		if (obj == obj2) {
			synchronized (this) {
				obj = this.instance;
				if (obj == obj2) {
					obj = this.provider.get();
					Object obj3 = this.instance;
					// Java monitors are reentrant, so a recursive get from inside the factory can
					// already have stored a value; the same object is accepted, and a different
					// one is an error.
					if (obj3 != obj2 && obj3 != obj) {
						throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
					}
					this.instance = obj;
					// Dropping the provider lets it be collected, and later calls only read the
					// volatile instance.
					this.provider = null;
				}
			}
		}
		return obj;
	}
}
