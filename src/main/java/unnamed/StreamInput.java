package unnamed;

/**
 * The input of a container reader (a DataReader3).
 */
public interface StreamInput extends DataReader3 {
}
