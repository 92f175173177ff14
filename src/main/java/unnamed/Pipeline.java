package unnamed;

/** A stage that processes what is queued for it. Some implementers play other roles: by default nothing is queued. */
public interface Pipeline {
    default void process() {
    }
}
