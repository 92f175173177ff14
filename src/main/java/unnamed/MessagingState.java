package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** The messaging stand-in's state: the registration token (made locally) and the subscribed topics. */
public final class MessagingState {
    public final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private String token;

    public synchronized String token() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        return token;
    }

    public void subscribe(String topic) {
        topics.add(topic);
    }
}
