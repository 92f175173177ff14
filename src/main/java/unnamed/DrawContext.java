package unnamed;

/**
 * What the draw nodes of one shape share while they draw.
 */
public class DrawContext {
}
