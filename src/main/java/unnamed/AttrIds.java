/*
 * Holds six constant arrays of integer attribute identifiers. Two are empty, and ATTRS_TERTIARY
 * repeats the last two values of ATTRS_SECONDARY.
 */
package unnamed;

public abstract class AttrIds {

    public static final int[] ATTRS_PRIMARY = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969349};
    public static final int[] ATTRS_SECONDARY = new int[]{2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221};
    public static final int[] ATTRS_EMPTY_A = new int[]{};
    public static final int[] ATTRS_TERTIARY = new int[]{2130969220, 2130969221, 2130969223};
    public static final int[] ATTRS_EMPTY_B = new int[]{};
    public static final int[] ATTRS_QUATERNARY = new int[]{16843173, 16844052};
}
