package unnamed;

import java.util.List;

/** Where pending downloads are kept: a snapshot of them, oldest first. */
public interface QueueSource {
    List snapshot();
}
