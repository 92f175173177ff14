// Stand-in for Firebase Remote Config's parameter reader: tells a listener which parameter was read from which container.
package com.google.firebase.remoteconfig.internal;

import unnamed.ParameterListener;

public final class ConfigGetParameterHandler {

    public static void callListener(ParameterListener listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
