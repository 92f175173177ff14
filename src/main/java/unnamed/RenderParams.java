/*
 * Immutable bundle of an id, its owner, a width and height, four paddings, a scale factor, a
 * gravity and three margins, all fixed at construction.
 */
package unnamed;

public final class RenderParams {
    public final int id;
    public final RenderOwner owner;
    public final int width;
    public final int height;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingBottom;
    public final int paddingRight;
    public final float scale;
    public final int gravity;
    public final int marginLeft;
    public final int marginTop;
    public final int marginRight;
    
    /**
     * Arguments are stored by position: the tenth becomes gravity, the eleventh marginLeft, the
     * twelfth marginTop and the thirteenth marginRight, while padBottom and padRight land in
     * paddingBottom and paddingRight.
     */
    public RenderParams(int group, RenderOwner player, int w, int h, int padLeft, int padTop, int padBottom, int padRight, float scaleVal, int marginLeftVal, int marginTopVal, int marginRightVal, int marginBottomVal) {
        this.id = group;
        this.owner = player;
        this.width = w;
        this.height = h;
        this.paddingLeft = padLeft;
        this.paddingTop = padTop;
        this.scale = scaleVal;
        this.gravity = marginLeftVal;
        this.marginLeft = marginTopVal;
        this.marginTop = marginRightVal;
        this.marginRight = marginBottomVal;
        this.paddingBottom = padBottom;
        this.paddingRight = padRight;
    }
}
