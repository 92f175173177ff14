/*
 * Uses one stored object in two ways. onCancel casts it to a scheduled future and cancels it
 * without interrupting a running task. dispatchAll casts it to a registry and releases every
 * session its store query returns, so each caller must supply the matching type.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCanceller implements CancelListener, DeferredTask {
	private final Object future;

	public ScheduledFutureCanceller(Object obj) {
		this.future = obj;
	}

	@Override
	public final void onCancel(CancelEvent event) {
		((ScheduledFuture) this.future).cancel(false);
	}

	@Override
	public final Object dispatchAll() {
		Registry3 registry3 = (Registry3) this.future;
		for (SessionEntry entry : (Iterable<SessionEntry>) ((QueryableStore) (QueryTarget) registry3.store).query(new BitmapConfigs(20))) {
			((DrmSessionFactory) registry3.sessionFactory).release(entry, 1, false);
		}
		return null;
	}
}
