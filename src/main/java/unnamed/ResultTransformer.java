/*
 * Maps one Payload to another through a single method.
 */
package unnamed;

public interface ResultTransformer {
    Payload transform(Payload input);
}
