/*
 * Static helpers around Android system services: accessors for accessibility nodes, bundles and
 * the app's own package info, lookup of the current process, and audio routing queries.
 * getCurrentProcessInfo builds on getRunningProcessesOfUid, searching that list for this pid
 * before falling back to a record it builds itself. buildAudioProfiles turns the direct playback
 * profiles that AudioManager reports for an AudioConfig's attributes into one FormatChannelMasks
 * per encoding. It wraps them, together with the caller's fallback capabilities and offload
 * speeds, in an HdmiAudioHelper. The typed getParcelable, PackageInfoFlags and the attribute-based
 * AudioManager queries are API 33 platform calls, and these methods do no version check of their
 * own.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SystemHelper {

    public static boolean isTextSelectable(AccessibilityNodeInfo node) {

        return node.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo node) {

        return node.getUniqueId();
    }

    /**
     * Returns the entry under key only when a ParcelableState is stored there; otherwise the typed
     * getParcelable yields null.
     */
    public static Object readParcelable(String key, Bundle b) {
        return b.getParcelable(key, ParcelableState.class);
    }

    /**
     * Flags of 0 request the basic PackageInfo without extra sections such as activities or
     * signatures, and NameNotFoundException propagates to the caller.
     */
    public static PackageInfo getOwnPackageInfo(PackageManager pm, Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0);
        return pm.getPackageInfo(packageName, flags);
    }


    /**
     * When this pid is not among the same-uid processes, for instance because the activity service
     * reports nothing, it returns a record with importance 0 and the last flag false, named by the
     * first source below that applies.
     */
    public static ProcessDetails getCurrentProcessInfo(Context context) {
        int pid = android.os.Process.myPid();
        List<ProcessDetails> myProcesses = getRunningProcessesOfUid(context);
        ProcessDetails myProcess = null;
        for (ProcessDetails process : myProcesses) {
            if (process.pid == pid) {
                myProcess = process;
                break;
            }
        }
        if (myProcess != null) {
            return myProcess;
        } else {
            String processName;
            // Above TIRAMISU the platform name is read directly. From P the Application name is
            // used only when it is non-null. Otherwise ProcessNameUtil supplies the name, and a
            // null there becomes "".
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                processName = android.os.Process.myProcessName();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Application.getProcessName() != null) {
                processName = Application.getProcessName();
            } else {
                processName = ProcessNameUtil.currentProcessName();
                if (processName == null) {
                    processName = "";
                }
            }

            return new ProcessDetails(pid, 0, processName, false);
        }
    }


    /**
     * Returns the first device the platform routes the config's audio attributes to, or null when
     * that list is empty.
     */
    public static AudioDeviceInfo getPreferredAudioDevice(
            AudioManager audioManager,
            AudioConfig audioConfig) {

        List<AudioDeviceInfo> audioDevices =
                audioManager.getAudioDevicesForAttributes(audioConfig.getAudioAttributes());
        return audioDevices.isEmpty() ? null : audioDevices.get(0);
    }

    public static HdmiAudioHelper buildAudioProfiles(
            AudioManager audioManager,
            AudioConfig audioConfig,
            ArrayList2 fallbackAudioCapabilities,
            List offloadSpeedsSupported) {

        List<AudioProfile> directProfiles =
                audioManager.getDirectProfilesForAttributes(audioConfig.getAudioAttributes());
        // Keys are AudioFormat encodings. Each value is the union of channel masks from every
        // accepted profile with that encoding, so repeated encodings merge into one entry.
        Map<Integer, Set<Integer>> directFormatChannelMasksMap = new HashMap<>();

        // 16-bit PCM stereo is always included.
        directFormatChannelMasksMap.put(
                AudioFormat.ENCODING_PCM_16BIT, new HashSet<>(AppPermissions.channelMasksOf(AudioFormat.CHANNEL_OUT_STEREO)));

        for (int i = 0; i < directProfiles.size(); i++) {
            AudioProfile directProfile = directProfiles.get(i);
            if (directProfile.getEncapsulationType() == AudioProfile.AUDIO_ENCAPSULATION_TYPE_IEC61937) {
                // Skip IEC61937-encapsulated profiles.
                continue;
            }

            // An encoding is kept if UriSchemeSet.isSupportedFormat accepts it or it is a key of
            // HdmiAudioHelper.SUPPORTED_FORMATS.
            int directFormat = directProfile.getFormat();
            if (!UriSchemeSet.isSupportedFormat(directFormat)
                    && !HdmiAudioHelper.SUPPORTED_FORMATS.containsKey(directFormat)) {
                // Filter out the unsupported encodings.
                continue;
            }

            // For example, two accepted profiles of one encoding whose masks come back as {A} and
            // {A, B} leave a single entry {A, B}.
            if (directFormatChannelMasksMap.containsKey(directFormat)) {
                directFormatChannelMasksMap
                        .get(directFormat).addAll(AppPermissions.channelMasksOf(directProfile.getChannelMasks()));
            } else {
                directFormatChannelMasksMap.put(
                        directFormat, new HashSet<>(AppPermissions.channelMasksOf(directProfile.getChannelMasks())));
            }

        }

        ListBuilder builder = ArrayList2.builder();
        // HashMap iteration follows no defined order, so streamProfiles has no fixed order; the
        // seeded 16-bit PCM entry is always among them.
        for (Map.Entry<Integer, Set<Integer>> directFormatChannelMasks : directFormatChannelMasksMap.entrySet()) {
            builder.add(
                    new FormatChannelMasks(directFormatChannelMasks.getKey(), directFormatChannelMasks.getValue()));
        }
        ArrayList2 streamProfiles = builder.build();
        return new HdmiAudioHelper(streamProfiles, fallbackAudioCapabilities, offloadSpeedsSupported);

    }

    // Running processes of this app's uid; a process named like the application is marked as the default one.
    public static ArrayList<ProcessDetails> getRunningProcessesOfUid(Context context) {
        // packageName holds the application's default process name, which each running process
        // name is compared against.
        int myUid = context.getApplicationInfo().uid;
        String packageName = context.getApplicationInfo().processName;

        ActivityManager am;
        Object obj = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (obj instanceof ActivityManager) {
            am = (ActivityManager) obj;
        } else {
            am = null;
        }

        Iterable processes;
        // A missing activity service or a null process list both give an empty iteration, so the
        // method then returns an empty list rather than null.
        if (am == null || (processes = am.getRunningAppProcesses()) == null) {
            processes = EmptyList.EMPTY;
        }

        // Null entries are dropped before the uid test reads a field from each entry.
        ArrayList nonNullProcesses = new ArrayList();
        for (Object process : processes) {
            if ((RunningAppProcessInfo) process != null) {
                nonNullProcesses.add(process);
            }
        }

        List sameUidProcesses = new ArrayList();
        for (Object process : nonNullProcesses) {
            // Only processes running under this app's uid are kept, so entries from other apps are
            // discarded.
            if (((RunningAppProcessInfo) process).uid == myUid) {
                sameUidProcesses.add(process);
            }
        }

        // CollectionUtils.collectionSizeOrDefault supplies the starting capacity from the filtered
        // list, with 10 passed as its default.
        ArrayList<ProcessDetails> processDetails = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sameUidProcesses, 10));

        for (Object processInfo : sameUidProcesses) {
            RunningAppProcessInfo info = (RunningAppProcessInfo) processInfo;
            String processName = info.processName;

            // The last argument is true only where Logger3.equal reports the process name equal to
            // the application's process name.
            processDetails.add(new ProcessDetails(info.pid, info.importance, processName, Logger3.equal(processName, packageName)));
        }

        return processDetails;
    }

}
