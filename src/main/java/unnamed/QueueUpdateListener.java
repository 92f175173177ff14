/*
 * Routes queue and session callbacks to one of three owners chosen by mode. In mode 0 the owner is
 * a QueueOwner whose id list, id-to-index map and item cache follow insert, replace, remove, move,
 * update, reorder and position events. In mode 1 it is a CastSession whose current summary gains
 * metric entries and a device state. In mode 2 it is a QueueDispatcher whose onStateChanged
 * receives every dispatch and state event. Each callback checks the mode first and ignores events
 * that mode does not handle. Most mode 0 list handlers look up indexes in indexById, invalidate
 * and stop on any unknown id, then call beginUpdate, apply the change and end with
 * notifyListeners.
 */
package unnamed;

import android.util.Log;
import android.util.SparseIntArray;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class QueueUpdateListener extends QueueBaseListener {
    /**
     * Picks the owner type and the callbacks that act: 0 expects a QueueOwner, 1 a CastSession,
     * and any other value takes the QueueDispatcher path in onStateChanged, while the dispatch
     * methods act only on 2.
     */
    public final int mode;
    /**
     * Cast at each callback to the type its mode expects, so an owner of the wrong type throws
     * ClassCastException only when an acting callback first runs.
     */
    public final Object owner;

    /**
     * Fixes mode 1, so only onMessage and onStateChanged act for this session; a null session
     * fails here instead of at a later callback.
     */
    public QueueUpdateListener(CastSession session) {
        this.mode = 1;
        Objects.requireNonNull(session);
        this.owner = session;
    }

    @Override // unnamed.QueueBaseListener
    public void onQueueReset() {
        // Only a QueueOwner reacts, by calling invalidate; the other modes ignore the reset.
        switch (this.mode) {
            case 0:
                ((QueueOwner) this.owner).invalidate();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onItemsInserted(int[] ids, int i) {
        Set set;
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                // The int is the id to insert before, and 0 means append. Example: with queueIds
                // [5, 7, 9] and indexById 5→0, 7→1, 9→2, inserting [11] before 7 finds index 1 and
                // gives [5, 11, 7, 9].
                if (i == 0) {
                    i = queueOwner.queueIds.size();
                } else {
                    i = queueOwner.indexById.get(i, -1);
                    // An anchor id absent from indexById means the local list is out of step, so
                    // the owner is invalidated and nothing is inserted.
                    if (i == -1) {
                        queueOwner.invalidate();
                        return;
                    }
                }
                queueOwner.beginUpdate();
                queueOwner.queueIds.addAll(i, IdUtils.toIdList(ids));
                queueOwner.notifyChanged();
                set = queueOwner.listeners;
                synchronized (set) {
                    // Any registered listener makes this throw.
                    Iterator it = set.iterator();
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (next == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                queueOwner.notifyListeners();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onItemsReplaced(int[] ids) {
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                ArrayList idList = IdUtils.toIdList(ids);
                // An identical list is a no-op, so a repeated full update neither clears the cache
                // nor notifies anyone.
                if (!queueOwner.queueIds.equals(idList)) {
                    queueOwner.beginUpdate();
                    // Cached items and the pending item order are dropped, since they belong to
                    // the list being replaced.
                    queueOwner.itemsById.evictAll();
                    queueOwner.itemOrder.clear();
                    queueOwner.queueIds = idList;
                    queueOwner.notifyChanged();
                    queueOwner.refreshPosition();
                    queueOwner.notifyListeners();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onItemsRemovedByIds(int[] ids) {
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < ids.length; i++) {
                    int id = ids[i];
                    queueOwner.itemsById.remove(id);
                    SparseIntArray sparseIntArray = queueOwner.indexById;
                    int index = sparseIntArray.get(id, -1);
                    // Ids handled before an unknown one have already been removed from itemsById
                    // and indexById when invalidate runs.
                    if (index == -1) {
                        queueOwner.invalidate();
                        return;
                    }
                    sparseIntArray.delete(id);
                    arrayList.add(Integer.valueOf(index));
                }
                // An empty ids array leaves queueIds untouched and notifies nobody.
                if (!arrayList.isEmpty()) {
                    // Indexes go out in ascending order: removing ids [9, 5] from [5, 7, 9]
                    // collects indexes 2 and 0 and dispatches [0, 2], leaving [7].
                    Collections.sort(arrayList);
                    queueOwner.beginUpdate();
                    // ArrayList.removeAll drops every occurrence of each listed id, not just the
                    // first.
                    queueOwner.queueIds.removeAll(IdUtils.toIdList(ids));
                    queueOwner.notifyChanged();
                    IdUtils.dispatchItems(arrayList);
                    Set set = queueOwner.listeners;
                    synchronized (set) {
                        // Any registered listener makes this throw.
                        Iterator it = set.iterator();
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (next == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                    queueOwner.notifyListeners();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onItemsMoved(int[] ids) {
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                ArrayList arrayList = new ArrayList();
                for (int id : ids) {
                    // Moved ids are evicted from itemsById; queueIds itself is not edited here,
                    // only the sorted old indexes are dispatched before rebuildIndex runs.
                    queueOwner.itemsById.remove(id);
                    int index = queueOwner.indexById.get(id, -1);
                    if (index == -1) {
                        queueOwner.invalidate();
                        return;
                    }
                    arrayList.add(Integer.valueOf(index));
                }
                Collections.sort(arrayList);
                queueOwner.beginUpdate();
                IdUtils.dispatchItems(arrayList);
                queueOwner.rebuildIndex();
                queueOwner.notifyListeners();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onItemsUpdated(QueueItem[] queueItemArr) {
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                // A set, so an id that appears twice in the update yields one index.
                HashSet hashSet = new HashSet();
                ArrayList arrayList = queueOwner.itemOrder;
                SparseIntArray sparseIntArray = queueOwner.indexById;
                arrayList.clear();
                for (int i = 0; i < queueItemArr.length; i++) {
                    QueueItem queueItem = queueItemArr[i];
                    int id = queueItem.id;
                    // Each item is cached before its index is checked, so items before an unknown
                    // id stay cached after invalidate.
                    queueOwner.itemsById.put(id, queueItem);
                    int index = sparseIntArray.get(id, -1);
                    if (index == -1) {
                        queueOwner.invalidate();
                        return;
                    }
                    hashSet.add(index);
                }
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    int index = sparseIntArray.get(((Integer) arrayList.get(i)).intValue(), -1);
                    if (index != -1) {
                        hashSet.add(index);
                    }
                }
                arrayList.clear();
                ArrayList sortedIndexes = new ArrayList(hashSet);
                Collections.sort(sortedIndexes);
                queueOwner.beginUpdate();
                IdUtils.dispatchItems(sortedIndexes);
                queueOwner.rebuildIndex();
                queueOwner.notifyListeners();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onMessage(String name, long timestamp, int count, long startMs, long endMs) {
        switch (this.mode) {
            // Only a CastSession acts, and only while it has a reader; otherwise the event is
            // dropped.
            case 1:
                CastSession castSession = (CastSession) this.owner;
                MessageReader messageReader = castSession.reader;
                if (messageReader != null) {
                    CastSessionSummary currentSummary = ((QueueStore) messageReader.store).currentSummary();
                    Metric metric = new Metric(name);
                    metric.timestamp = timestamp;
                    metric.count = count;
                    metric.startMs = startMs;
                    metric.endMs = endMs;
                    // The entry copies the current summary's session number and is appended to
                    // that summary's metrics list.
                    MetricEntry metricEntry = new MetricEntry(metric);
                    metricEntry.sessionNumber = currentSummary.sessionNumber;
                    currentSummary.metrics.add(metricEntry);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void onQueueReordered(ArrayList newQueueIds, ArrayList reorderedIds, int i) {
        switch (this.mode) {
            case 0:
                ArrayList indexes = new ArrayList();
                if (i == 0) {
                    ((QueueOwner) this.owner).queueIds.size();
                } else {
                    if (reorderedIds.isEmpty()) {
                        QueueOwner queueOwner = (QueueOwner) this.owner;
                        LogHelper logger = queueOwner.logger;
                        Log.w(logger.tag,
                                logger.format("Received a Queue Reordered message with an empty reordered items IDs list.",
                                        new Object[0]));
                    } else {
                        SparseIntArray sparseIntArray = ((QueueOwner) this.owner).indexById;
                        if (sparseIntArray.get(i, -1) == -1) {
                            sparseIntArray.get(((Integer) reorderedIds.get(0)).intValue(), -1);
                        }
                    }
                }
                // Every reordered id must be present in indexById; the first one that is not
                // invalidates the owner and newQueueIds is never applied.
                Iterator it = reorderedIds.iterator();
                while (it.hasNext()) {
                    int index = ((QueueOwner) this.owner).indexById.get(((Integer) it.next()).intValue(), -1);
                    if (index == -1) {
                        ((QueueOwner) this.owner).invalidate();
                        return;
                    }
                    indexes.add(Integer.valueOf(index));
                }
                QueueOwner queueOwner2 = (QueueOwner) this.owner;
                queueOwner2.beginUpdate();
                // The passed list becomes the queue list by reference, so later edits to it by the
                // caller show through.
                queueOwner2.queueIds = newQueueIds;
                queueOwner2.notifyChanged();
                synchronized (queueOwner2.listeners) {
                    // Any registered listener makes this throw.
                    Iterator it2 = queueOwner2.listeners.iterator();
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (next == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                queueOwner2.notifyListeners();
                return;
            default:
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public final void onStateChanged() {
        DeviceInfo deviceInfo;
        switch (this.mode) {
            case 0:
                QueueOwner queueOwner = (QueueOwner) this.owner;
                long readPosition = queueOwner.readPosition();
                // Only a change in the read position acts; after storing it and calling
                // onPositionChanged, a nonzero position also invalidates the owner, while 0 leaves
                // the state as is.
                if (readPosition != queueOwner.lastPosition) {
                    queueOwner.lastPosition = readPosition;
                    queueOwner.onPositionChanged();
                    if (queueOwner.lastPosition != 0) {
                        queueOwner.invalidate();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CastSession castSession = (CastSession) this.owner;
                ReleaseTarget releaseTarget = castSession.releaseTarget;
                // Without a release target, or if it resolves no device, no device state is
                // recorded.
                if (releaseTarget != null) {
                    deviceInfo = releaseTarget.resolveDevice();
                } else {
                    deviceInfo = null;
                }
                MessageReader messageReader = castSession.reader;
                if (messageReader != null && deviceInfo != null) {
                    CastSessionSummary currentSummary = ((QueueStore) messageReader.store).currentSummary();
                    BackoffPolicy backoffPolicy = new BackoffPolicy();
                    backoffPolicy.id = deviceInfo.deviceId;
                    CastDeviceState castDeviceState = new CastDeviceState(backoffPolicy);
                    CastDeviceState castDeviceState2 = currentSummary.deviceState;
                    // The new state replaces the summary's device state unless the existing one
                    // has state 2, which is kept.
                    if (castDeviceState2 == null || castDeviceState2.state != 2) {
                        castDeviceState.sessionNumber = currentSummary.sessionNumber;
                        currentSummary.deviceState = castDeviceState;
                        return;
                    }
                    return;
                }
                return;
            default:
                ((QueueDispatcher) this.owner).onStateChanged();
                return;
        }
    }

    @Override // unnamed.QueueBaseListener
    public void dispatchQueueUpdate() {
        // All four dispatch callbacks collapse into the dispatcher's onStateChanged and are
        // ignored unless mode is 2.
        if (this.mode == 2) {
            ((QueueDispatcher) this.owner).onStateChanged();
        }
    }

    @Override // unnamed.QueueBaseListener
    public void dispatchQueueError() {
        if (this.mode == 2) {
            ((QueueDispatcher) this.owner).onStateChanged();
        }
    }

    @Override // unnamed.QueueBaseListener
    public void dispatchQueueFinish() {
        if (this.mode == 2) {
            ((QueueDispatcher) this.owner).onStateChanged();
        }
    }

    @Override // unnamed.QueueBaseListener
    public void dispatchQueueClear() {
        if (this.mode == 2) {
            ((QueueDispatcher) this.owner).onStateChanged();
        }
    }

    /**
     * Mode and owner are not checked against each other here, and a null owner fails only at the
     * first callback that uses it.
     */
    public QueueUpdateListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }
}
