/*
 * Holds one report of the player's state as private fields with setters, clearers and a few
 * getters. Numbers start at 0, strings at "", messages at null and lists empty, and the clear
 * methods put fields back to those values. Enum-like values are stored as their number field.
 * Lists change only by swapping in a new copy, so a list already handed out is never altered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A report of the player's state, written through its builder PlayerController. Its lists are
 * replaced, never changed in place, since a built report and its builder's copy share them.
 */
public final class PlayerReport extends LiteMessage {
    private long startTime, timestamp, bufferedPosition, updateTime, sessionStart, duration, position, endTime;
    private int status, kind, errorCode, repeatMode, playbackState, detailType, volume;
    private boolean muted, enabled;
    /**
     * Strings start as "" so an unset text field reads empty rather than null, unless a setter is
     * given null.
     */
    private String sessionId = "", appVersion = "", deviceName = "", deviceId = "", deviceModel = "", label = "",
            language = "", errorMessage = "", origin = "", session = "", target = "", title = "", subtitle = "",
            contentId = "", contentType = "", contentUrl = "", receiverName = "";
    private DetailMessage detail;
    private InfoMessage info;
    private List entries = new ArrayList(), items = new ArrayList(), tags = new ArrayList();

    /**
     * Returns a new list with list's elements followed by more's; neither argument is changed.
     */
    private static List plus(List list, Collection more) {
        ArrayList result = new ArrayList(list);
        result.addAll(more);
        return result;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setStatus(StatusValue value) {
        // Stores only value.number; a null value throws NullPointerException.
        status = value.number;
    }

    public void setKind(KindValue value) {
        kind = value.number;
    }

    public void setErrorCode(int value) {
        errorCode = value;
    }

    public void clearErrorCode() {
        errorCode = 0;
    }

    public void setRepeatMode(int value) {
        repeatMode = value;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    public void setMuted(boolean value) {
        muted = value;
    }

    public void setAppVersion(String value) {
        appVersion = value;
    }

    public void clearAppVersion() {
        appVersion = "";
    }

    public void setBufferedPosition(long value) {
        bufferedPosition = value;
    }

    public void setDeviceName(String value) {
        deviceName = value;
    }

    public void setDeviceId(String value) {
        deviceId = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLanguage(String value) {
        language = value;
    }

    public void setPlaybackState(int value) {
        playbackState = value;
    }

    public void setErrorMessage(String value) {
        errorMessage = value;
    }

    public void clearDeviceModel() {
        deviceModel = "";
    }

    public void clearOrigin() {
        origin = "";
    }

    public void setUpdateTime(long value) {
        updateTime = value;
    }

    public void setSessionStart(long value) {
        sessionStart = value;
    }

    public void clearSession() {
        session = "";
    }

    public void clearDetail() {
        // Null is the detail's unset value, as at construction.
        detail = null;
    }

    public void clearTarget() {
        target = "";
    }

    public void setDetail(DetailMessage value) {
        detail = value;
    }

    public void setDetailType(int value) {
        detailType = value;
    }

    public void addEntry(EntryMessage value) {
        // Copies entries with the new one at the end; List.of rejects a null value with
        // NullPointerException.
        entries = plus(entries, List.of(value));
    }

    public void setEntry(int index, EntryMessage value) {
        // Copies before setting so the old list stays as it was; an index outside 0 to size-1
        // throws IndexOutOfBoundsException from set.
        entries = new ArrayList(entries);
        entries.set(index, value);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List getEntryList() {
        // Returns the current list itself, not a copy; later adds and sets replace the field, so
        // the caller's list keeps its contents.
        return entries;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public void setTitle(String value) {
        title = value;
    }

    public void setSubtitle(String value) {
        subtitle = value;
    }

    public void setPosition(long value) {
        position = value;
    }

    public void setEndTime(long value) {
        endTime = value;
    }

    public void addAllItems(List values) {
        // Appends all values in order through a copy; the passed list is not kept.
        items = plus(items, values);
    }

    public void clearItems() {
        // A fresh empty list; a list handed out earlier keeps its items.
        items = new ArrayList();
    }

    public void setVolume(int value) {
        volume = value;
    }

    public void setContentId(String value) {
        contentId = value;
    }

    public void addAllTags(ArrayList values) {
        // Same copy-and-append as addAllItems; the argument must be an ArrayList.
        tags = plus(tags, values);
    }

    public void clearTags() {
        tags = new ArrayList();
    }

    public void setContentType(String value) {
        contentType = value;
    }

    public void clearContentType() {
        contentType = "";
    }

    public void setContentUrl(String value) {
        contentUrl = value;
    }

    public void setReceiverName(String value) {
        receiverName = value;
    }

    public void setInfo(InfoMessage value) {
        info = value;
    }
}
