package unnamed;

/**
 * A query text and its arguments: types[i] says which array holds argument i (1 int, 2 long,
 * 3 float, 4 double, 5 none).
 */
public final class BoundQuery {
    public final String label;
    public final int[] types;
    public final int[] ints;
    public final long[] longs;
    public final float[] floats;
    public final double[] doubles;

    public BoundQuery(String label, int argumentCount) {
        this.label = label;
        int size = argumentCount + 1;
        this.types = new int[size];
        this.ints = new int[size];
        this.longs = new long[size];
        this.floats = new float[size];
        this.doubles = new double[size];
    }
}
