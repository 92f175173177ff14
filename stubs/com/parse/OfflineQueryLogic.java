// Stand-in for Parse's OfflineQueryLogic: whether a stored object meets a query's constraints, and the objects that a query's includes point at.
package com.parse;

import com.parse.boltsinternal.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class OfflineQueryLogic {
    // A constraint's operator, at the index of the QueryDecider that applies it.
    private static final List<String> OPERATORS = Arrays.asList("$in", "$eq", "$lt", "$lte", "$gt", "$gte");

    /** Whether a field's value meets one constraint. */
    public interface Decider {
        boolean decide(Object object, Object constraint);
    }

    /** Matches objects against a sub-query. */
    public static class SubQueryMatcher {
        final ParseQuery.State query;

        SubQueryMatcher(ParseQuery.State query) {
            this.query = query;
        }

        public static Task matchObject(SubQueryMatcher matcher, ParseObject object, Task task) {
            if (task.getError() != null) return task;
            ParseObject.State state = object.state;
            return Task.forResult(state.className.equals(matcher.query.className) && matches(matcher.query.where, state.data));
        }
    }

    /** A plain value in where asks for equality; an object holds operators. Unknown operators match nothing. */
    static boolean matches(JSONObject where, JSONObject data) {
        for (Iterator<String> keys = where.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = data.opt(key);
            Object constraint = where.opt(key);
            if (value == null) return false;
            if (!(constraint instanceof JSONObject)) {
                if (!new QueryDecider(1).decide(value, constraint)) return false;
                continue;
            }
            JSONObject operators = (JSONObject) constraint;
            for (Iterator<String> names = operators.keys(); names.hasNext(); ) {
                String operator = names.next();
                int variant = OPERATORS.indexOf(operator);
                if (variant < 0 || !new QueryDecider(variant).decide(value, operators.opt(operator))) return false;
            }
        }
        return true;
    }

    // Numbers order by value; text and dates ({"__type": "Date", "iso": ...}) by their ISO text.
    private static int compare(Object object, Object constraint) {
        if (object instanceof Number && constraint instanceof Number) {
            return Double.compare(((Number) object).doubleValue(), ((Number) constraint).doubleValue());
        }
        return text(object).compareTo(text(constraint));
    }

    private static String text(Object value) {
        return value instanceof JSONObject ? ((JSONObject) value).optString("iso") : (String) value;
    }

    public static boolean matchContainedIn(Object object, Object constraint) {
        JSONArray values = (JSONArray) constraint;
        for (int i = 0; i < values.length(); i++) {
            if (object.equals(values.opt(i))) return true;
        }
        return false;
    }

    public static boolean isLessThan(Object object, Object constraint) {
        return compare(object, constraint) < 0;
    }

    public static boolean isLessThanOrEqual(Object object, Object constraint) {
        return compare(object, constraint) <= 0;
    }

    public static boolean isGreaterThan(Object object, Object constraint) {
        return compare(object, constraint) > 0;
    }

    public static boolean isGreaterThanOrEqual(Object object, Object constraint) {
        return compare(object, constraint) >= 0;
    }

    /** The object that the field key points at, fetched from the server. */
    public static Task fetchObjectInclude(ParseObject object, String key, Task task) {
        if (task.getError() != null) return task;
        JSONObject pointer = object.state.data.optJSONObject(key);
        if (pointer == null) return Task.forResult(null);
        return new ParseDecoder().decode(pointer.optString("className"), pointer).fetchAsync(null);
    }

    /** The objects that task found whose field key holds content. */
    public static Task findObjectsByValue(OfflineStore store, Object content, String key, ParseSQLiteDatabase db,
            Task task) {
        if (task.getError() != null) return task;
        ArrayList<ParseObject> found = new ArrayList<>();
        for (Object object : (List) task.getResult()) {
            if (content.equals(((ParseObject) object).state.data.opt(key))) found.add((ParseObject) object);
        }
        return Task.forResult(found);
    }

    /**
     * The stored object that content points at (for an array of pointers, each in turn); a dotted key
     * ("a.b") goes on through that object's fields.
     */
    public static Task fetchNestedInclude(OfflineStore store, Object content, String key, ParseSQLiteDatabase db,
            Task task) {
        if (task.getError() != null) return task;
        if (content instanceof JSONArray) {
            Task chain = task;
            JSONArray pointers = (JSONArray) content;
            for (int i = 0; i < pointers.length(); i++) {
                chain = chain.continueWithTask(new ObjectQueryContinuation(store, pointers.opt(i), key, db));
            }
            return chain;
        }
        if (!(content instanceof JSONObject)) return Task.forResult(null);
        JSONObject pointer = (JSONObject) content;
        List<ParseObject> found = OfflineStore.read(db.db.query("ParseObjects", OfflineStore.COLUMNS,
                "className = ? AND objectId = ?", new String[] {pointer.optString("className"), pointer.optString("objectId")},
                null, null, null));
        if (found.isEmpty()) {
            return Task.forError(new ParseException(ParseException.OBJECT_NOT_FOUND, "Not stored: " + pointer, null));
        }
        if (key == null || key.isEmpty()) return Task.forResult(found.get(0));
        int dot = key.indexOf('.');
        Object next = found.get(0).state.data.opt(dot < 0 ? key : key.substring(0, dot));
        return fetchNestedInclude(store, next, dot < 0 ? null : key.substring(dot + 1), db, task);
    }

    /** The stored objects of a class. */
    public static Task findObjects(OfflineStore store, String className, ParseSQLiteDatabase db, Task task) {
        if (task.getError() != null) return task;
        return Task.forResult(OfflineStore.read(db.db.query("ParseObjects", OfflineStore.COLUMNS, "className = ?",
                new String[] {className}, null, null, null)));
    }
}
