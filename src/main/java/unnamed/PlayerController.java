/*
 * Builder for a PlayerReport message. Every set, clear and add method first calls copyOnWrite,
 * inherited from LiteMessageBuilder, and then forwards to the method of the same name on the
 * wrapped instance. getLabel, getEntryCount and getEntryList only read the instance and skip
 * copyOnWrite. Nested detail, entry and info messages are passed in as their own builders and
 * built at the moment they are set.
 */
package unnamed;

import android.os.Build;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

public final class PlayerController extends LiteMessageBuilder {
    public final void setStartTime(long j) {
        // The instance field is read only after copyOnWrite returns, so the cast and call act on
        // whatever instance the base class holds at that point; keep this order in any new
        // mutator.
        copyOnWrite();
        ((PlayerReport) instance).setStartTime(j);
    }

    public final void setStatus(StatusValue status) {
        copyOnWrite();
        ((PlayerReport) instance).setStatus(status);
    }

    public final void setKind(KindValue kind) {
        copyOnWrite();
        ((PlayerReport) instance).setKind(kind);
    }

    public final void setErrorCode(int i) {
        copyOnWrite();
        ((PlayerReport) instance).setErrorCode(i);
    }

    public final void clearErrorCode() {
        copyOnWrite();
        ((PlayerReport) instance).clearErrorCode();
    }

    public final void setRepeatMode(int i) {
        copyOnWrite();
        ((PlayerReport) instance).setRepeatMode(i);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setTimestamp(j);
    }

    public final void setSessionId(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setSessionId(str);
    }

    public final void setMuted(boolean z) {
        copyOnWrite();
        ((PlayerReport) instance).setMuted(z);
    }

    public final void setAppVersion(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setAppVersion(str);
    }

    public final void clearAppVersion() {
        copyOnWrite();
        ((PlayerReport) instance).clearAppVersion();
    }

    public final void setBufferedPosition(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setBufferedPosition(j);
    }

    public final void setDeviceName(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setDeviceName(str);
    }

    public final void setDeviceId(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setDeviceId(str);
    }

    /**
     * A pure read: nothing on the report changes, so no copyOnWrite is needed before reaching the
     * instance.
     */
    public final String getLabel() {
        return ((PlayerReport) instance).getLabel();
    }

    public final void setLanguage(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setLanguage(str);
    }

    public final void setPlaybackState(int i) {
        copyOnWrite();
        ((PlayerReport) instance).setPlaybackState(i);
    }

    public final void setErrorMessage(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setErrorMessage(str);
    }

    public final void clearDeviceModel() {
        String str = Build.MODEL;
        copyOnWrite();
        ((PlayerReport) instance).clearDeviceModel();
    }

    public final void clearOrigin() {
        copyOnWrite();
        ((PlayerReport) instance).clearOrigin();
    }

    public final void setUpdateTime(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setUpdateTime(j);
    }

    public final void setSessionStart(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setSessionStart(j);
    }

    public final void clearSession() {
        copyOnWrite();
        ((PlayerReport) instance).clearSession();
    }

    public final void clearDetail() {
        copyOnWrite();
        ((PlayerReport) instance).clearDetail();
    }

    public final void clearTarget() {
        copyOnWrite();
        ((PlayerReport) instance).clearTarget();
    }

    /**
     * The builder is built at call time and the result is cast to DetailMessage, so a builder
     * whose build returns anything else throws ClassCastException here.
     */
    public final void setDetail(DetailMessageBuilder builder) {
        copyOnWrite();
        ((PlayerReport) instance).setDetail((DetailMessage) builder.build());
    }

    public final void setDetailType(int i) {
        copyOnWrite();
        ((PlayerReport) instance).setDetailType(i);
    }

    /**
     * Appends one freshly built entry, while setEntry below replaces the entry at an index; index
     * checks for setEntry are left to PlayerReport.
     */
    public final void addEntry(EntryMessageBuilder builder) {
        copyOnWrite();
        ((PlayerReport) instance).addEntry((EntryMessage) builder.build());
    }

    public final void setEntry(int i, EntryMessageBuilder builder) {
        copyOnWrite();
        ((PlayerReport) instance).setEntry(i, (EntryMessage) builder.build());
    }

    public final int getEntryCount() {
        return ((PlayerReport) instance).getEntryCount();
    }

    /**
     * Callers get a read-only view of the instance's entry list, and any attempt to modify it
     * throws UnsupportedOperationException, so entries must be changed through addEntry or
     * setEntry.
     */
    public final List getEntryList() {
        return Collections.unmodifiableList(((PlayerReport) instance).getEntryList());
    }

    public final void setEnabled(boolean z) {
        copyOnWrite();
        ((PlayerReport) instance).setEnabled(z);
    }

    public final void setDuration(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setDuration(j);
    }

    public final void setTitle(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setTitle(str);
    }

    public final void setSubtitle(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setSubtitle(str);
    }

    public final void setPosition(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setPosition(j);
    }

    public final void setEndTime(long j) {
        copyOnWrite();
        ((PlayerReport) instance).setEndTime(j);
    }

    public final void addAllItems(List list) {
        copyOnWrite();
        ((PlayerReport) instance).addAllItems(list);
    }

    public final void clearItems() {
        copyOnWrite();
        ((PlayerReport) instance).clearItems();
    }

    public final void setVolume(int i) {
        copyOnWrite();
        ((PlayerReport) instance).setVolume(i);
    }

    public final void setContentId(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setContentId(str);
    }

    public final void addAllTags(ArrayList arrayList) {
        copyOnWrite();
        ((PlayerReport) instance).addAllTags(arrayList);
    }

    public final void clearTags() {
        copyOnWrite();
        ((PlayerReport) instance).clearTags();
    }

    public final void setContentType(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setContentType(str);
    }

    public final void clearContentType() {
        copyOnWrite();
        ((PlayerReport) instance).clearContentType();
    }

    public final void setContentUrl(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setContentUrl(str);
    }

    public final void setReceiverName(String str) {
        copyOnWrite();
        ((PlayerReport) instance).setReceiverName(str);
    }

    /**
     * As with setDetail, the InfoMessageBuilder is built now and its result is cast to InfoMessage
     * before it is stored.
     */
    public final void setInfo(InfoMessageBuilder builder) {
        copyOnWrite();
        ((PlayerReport) instance).setInfo((InfoMessage) builder.build());
    }

    /**
     * The given message becomes the instance that every setter edits by way of copyOnWrite.
     */
    public PlayerController(LiteMessage message) {
        super(message);
    }
}
