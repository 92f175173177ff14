/*
 * Groups nullable boxed layout settings, including dialog window attributes, and derives two
 * scaled sizes from them.
 */
package unnamed;

public final class ScaledSize
{
    public Integer height;
    public Boolean isEnabled;
    public Boolean isLoop;
    public Boolean isVisible;
    public Integer margin;
    public Integer offset;
    public Integer padding;
    public Float ratio;
    public Float scale;
    public Integer spacing;
    public Integer width;
    // A dialog window's layout: see DialogLayoutSupplier.
    public Float alpha;
    public Float dimAmount;
    public Integer gravity;
    public Integer flags;
    public Integer layoutWidth;
    public Integer layoutHeight;
    
    /**
     * Multiplies ratio by spacing and truncates toward zero: a ratio of 1.5 with a spacing of 7
     * gives 10. Both fields must be set, because unboxing null throws.
     */
    public final int getScaledHeight() {
        return (int)(this.ratio * this.spacing.intValue());
    }
    
    public final int getScaledWidth() {
        return (int)(this.scale * this.margin.intValue());
    }
}
