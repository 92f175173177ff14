/*
 * Fans one lifecycle event out to every listener holder in the shared copy-on-write list, building
 * one runnable per holder and handing it to TimeUtil.runOnHandler with that holder's handler.
 * Iterating the copy-on-write list walks a snapshot, so holders added or removed during a dispatch
 * do not raise ConcurrentModificationException. Started and stopped use ListenerRunnable with
 * codes 0 and 1, progress uses ListenerIntRunnable with code 3, and completed and failed use
 * DispatchRunnable2 with codes 6 and 5.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int eventType;
    public final ExperimentKey executor;
    public ListenerDispatcher(CopyOnWriteArrayList listeners, int eventType, ExperimentKey executor) {
        this.listeners = listeners;
        this.eventType = eventType;
        this.executor = executor;
    }
    public final void notifyStarted() {
        for (Object holderObj : listeners) {
            // Every element must be a HandlerHolder2; any other type throws ClassCastException and
            // the holders after it are not notified.
            HandlerHolder2 holder = (HandlerHolder2) holderObj;
            Object tag = holder.tag;
            // Only started and stopped cast the tag to DispatchListener here; the other notify
            // methods pass it on as a plain Object.
            Runnable runnable = new ListenerRunnable(this, (DispatchListener) tag, 0);
            TimeUtil.runOnHandler(holder.handler, runnable);
        }
    }
    public final void notifyProgress(int value) {
        for (Object holderObj : listeners) {
            HandlerHolder2 holder = (HandlerHolder2) holderObj;
            Object tag = holder.tag;
            // The progress value goes into each runnable as it is, so every holder receives the
            // same number.
            Runnable runnable = new ListenerIntRunnable(this, tag, value, 3);
            TimeUtil.runOnHandler(holder.handler, runnable);
        }
    }
    public final void notifyCompleted(BytesCodec payload) {
        for (Object holderObj : listeners) {
            HandlerHolder2 holder = (HandlerHolder2) holderObj;
            Object tag = holder.tag;
            Runnable runnable = new DispatchRunnable2(6, this, tag, payload);
            TimeUtil.runOnHandler(holder.handler, runnable);
        }
    }
    public final void notifyFailed(Exception payload) {
        for (Object holderObj : listeners) {
            HandlerHolder2 holder = (HandlerHolder2) holderObj;
            Object tag = holder.tag;
            Runnable runnable = new DispatchRunnable2(5, this, tag, payload);
            TimeUtil.runOnHandler(holder.handler, runnable);
        }
    }
    public final void notifyStopped() {
        for (Object holderObj : listeners) {
            HandlerHolder2 holder = (HandlerHolder2) holderObj;
            Object tag = holder.tag;
            Runnable runnable = new ListenerRunnable(this, (DispatchListener) tag, 1);
            TimeUtil.runOnHandler(holder.handler, runnable);
        }
    }
}
