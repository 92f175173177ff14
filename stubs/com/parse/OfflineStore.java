// Stand-in for Parse's OfflineStore: objects kept as JSON rows in SQLite under a local uuid, pinned by name.
package com.parse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Keeps objects as JSON rows of a ParseObjects table keyed by a uuid, with a Pins table naming
 * those uuids. A weak map from live objects to their uuids lets write reuse an object's row, and a
 * saved object without a mapping finds its row by className and objectId. pin adds a Pins row
 * without removing older ones of that name, so OfflineObjectStore unpins first. Most helpers pass
 * an errored task on unchanged. Queries read every row of a class and filter with
 * OfflineQueryLogic.matches in memory.
 */
public class OfflineStore {
    static final String[] COLUMNS = {"className", "json"};

    /** Work that runs with the open database. */
    public interface SQLiteDatabaseCallable {
        Task call(ParseSQLiteDatabase db);
    }

    /** Encodes pointers for storing: an object that the store holds is named by its uuid. */
    public static final class OfflineEncoder {
        final OfflineStore store;

        OfflineEncoder(OfflineStore store) {
            this.store = store;
        }

        /** The uuid of the object that t gave, or null when the store does not hold it. */
        public static Task onOfflineEncoder(OfflineEncoder encoder, Task t) {
            if (t.getError() != null) return t;
            synchronized (encoder.store) {
                return Task.forResult(encoder.store.uuids.get(t.getResult()));
            }
        }

        /** The pointer as stored: {"__type": "OfflineObject", "uuid": ...}. */
        public static Task onOfflineJson(JSONObject json, Task t) {
            if (t.getError() != null) return t;
            HashMap<String, Object> local = new HashMap<>();
            local.put("__type", "OfflineObject");
            local.put("uuid", t.getResult());
            return Task.forResult(ParseObject.merged(json, new JSONObject(local)));
        }
    }

    final ParseSQLiteDatabase database;
    private final WeakHashMap<ParseObject, String> uuids = new WeakHashMap<>();

    OfflineStore(ParseSQLiteDatabase database) {
        this.database = database;
        database.db.execSQL("CREATE TABLE IF NOT EXISTS ParseObjects (uuid TEXT PRIMARY KEY, className TEXT, objectId TEXT, json TEXT)");
        database.db.execSQL("CREATE TABLE IF NOT EXISTS Pins (name TEXT, uuid TEXT)");
    }

    /** The objects of rows holding className and json, in that order. */
    static List<ParseObject> read(Cursor cursor) {
        ArrayList<ParseObject> objects = new ArrayList<>();
        ParseDecoder decoder = new ParseDecoder();
        try (Cursor rows = cursor) {
            while (rows.moveToNext()) objects.add(decoder.decode(rows.getString(0), new JSONObject(rows.getString(1))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return objects;
    }

    /** Writes the object's row; a saved object keeps the uuid of the row holding its id. */
    synchronized String write(ParseObject object) {
        ParseObject.State state = object.state;
        String uuid = uuids.get(object);
        if (uuid == null && state.objectId() != null) {
            try (Cursor row = database.db.query("ParseObjects", new String[] {"uuid"}, "className = ? AND objectId = ?",
                    new String[] {state.className, state.objectId()}, null, null, null)) {
                if (row.moveToFirst()) uuid = row.getString(0);
            }
        }
        if (uuid == null) uuid = UUID.randomUUID().toString();
        uuids.put(object, uuid);
        ContentValues values = new ContentValues();
        values.put("uuid", uuid);
        values.put("className", state.className);
        values.put("objectId", state.objectId());
        values.put("json", state.data.toString());
        database.db.insertWithOnConflict("ParseObjects", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        return uuid;
    }

    void pin(String name, ParseObject object) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("uuid", write(object));
        database.db.insert("Pins", null, values);
    }

    void unpin(String name) {
        database.db.delete("Pins", "name = ?", new String[] {name});
    }

    public static Task handleListResult(List list, Task task) {
        if (task.getError() != null) return task;
        list.addAll((List) task.getResult());
        return Task.forResult(list);
    }

    /** The stored objects of the query's class that meet its constraints, up to its limit. */
    public static Task findForQuery(ParseQuery.State query, ParseSQLiteDatabase db, Task task) {
        return OfflineQueryLogic.findObjects(null, query.className, db, task).continueWithTask(found -> {
            if (found.getError() != null) return found;
            ArrayList<ParseObject> matching = new ArrayList<>();
            for (Object object : (List) found.getResult()) {
                // A limit of zero or less takes every match; with limit 2, the loop stops once two
                // objects have matched.
                if (query.limit > 0 && matching.size() == query.limit) break;
                if (OfflineQueryLogic.matches(query.where, ((ParseObject) object).state.data)) matching.add((ParseObject) object);
            }
            return Task.forResult(matching);
        });
    }

    /** Adds each part's objects to results; the first failure is kept in firstError while the other parts go on. */
    public static Task collectResults(List results, Capture firstError, Task task) {
        if (task.getError() == null) results.addAll((List) task.getResult());
        else if (firstError.get() == null) firstError.set(task.getError());
        return Task.forResult(results);
    }

    public static Task findPinNamed(OfflineStore store, String name, Task task) {
        if (task.getError() != null) return task;
        return Task.forResult(read(store.database.db.rawQuery("SELECT o.className, o.json FROM ParseObjects o"
                + " JOIN Pins p ON p.uuid = o.uuid WHERE p.name = ?", new String[] {name})));
    }

    /** Writes the objects, taking each off the list. */
    public static Task processObjectList(OfflineStore store, LinkedList objects, Task task) {
        if (task.getError() != null) return task;
        while (!objects.isEmpty()) store.write((ParseObject) objects.removeFirst());
        return Task.forResult(null);
    }

    public static Task completeWithName(TaskCompletionSource done, String name, Task task) {
        if (task.getError() != null) done.trySetError(task.getError());
        else done.trySetResult(name);
        return done.getTask();
    }

    public static Task runWithDatabase(SQLiteDatabaseCallable callable, ParseSQLiteDatabase db, Task task) {
        return task.getError() != null ? task : callable.call(db);
    }

    public static Task completeWithObject(TaskCompletionSource done, ParseObject object, Task task) {
        if (task.getError() != null) done.trySetError(task.getError());
        else done.trySetResult(object);
        return done.getTask();
    }

    public static Task onOfflineString(String value, Task t) {
        return t.getError() != null ? t : Task.forResult(value);
    }

    /** The object stored under uuid. */
    public static Task findWithDatabase(OfflineStore store, String uuid, ParseSQLiteDatabase db, Task task) {
        if (task.getError() != null) return task;
        List<ParseObject> found = read(db.db.query("ParseObjects", COLUMNS, "uuid = ?", new String[] {uuid}, null, null, null));
        if (found.isEmpty()) return Task.forError(new ParseException(ParseException.OBJECT_NOT_FOUND, "No object " + uuid, null));
        synchronized (store) {
            store.uuids.put(found.get(0), uuid);
        }
        return Task.forResult(found.get(0));
    }

    public static Task continueWithObject(ParseObject object, Task task) {
        return task.getError() != null ? task : Task.forResult(object);
    }
}
