package unnamed;

import android.os.Build;

import com.google.common.collect.ImmutableSet;

public abstract class ConfigValues2 {
    public static final ImmutableSet config;

    static {
        Integer integer = 6396;
        Integer integer1 = 252;
        Integer integer2 = 12;
        Integer integer3 = 4;
        // Built once at class load. Below API 32 the small set holds four values.
        // From 32 on, the large set adds two values and a twelve-entry array.
        config = Build.VERSION.SDK_INT < 32 ? ImmutableSet.of(integer2, integer1, integer, integer3) : ImmutableSet.of(integer2, integer1, integer, integer3, Integer.valueOf(3145980), Integer.valueOf(82172), new Integer[]{Integer.valueOf(737532), Integer.valueOf(9126140), Integer.valueOf(33904892), Integer.valueOf(202070268), Integer.valueOf(744444), Integer.valueOf(67108860), Integer.valueOf(743676), Integer.valueOf(3152124), Integer.valueOf(88316), Integer.valueOf(81980), Integer.valueOf(205215996), Integer.valueOf(3890172)});
    }
}
