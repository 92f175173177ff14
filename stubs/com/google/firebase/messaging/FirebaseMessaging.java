// Stand-in for Firebase Cloud Messaging: the registration token is made locally and topic subscriptions are recorded (MessagingState); nothing is sent to a server.
package com.google.firebase.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ConfigLoader;
import unnamed.FirebaseTask;
import unnamed.MessagingState;

public final class FirebaseMessaging {
    /** The process-wide token and topics. */
    public static final MessagingState state = new MessagingState();
    private static FirebaseMessaging instance;

    public final ConfigLoader app;
    /** Runs token requests off the main thread. */
    public final ExecutorService tokenExecutor = Executors.newSingleThreadExecutor();
    /** Completes with the MessagingState topic subscriptions go to. */
    public final FirebaseTask topicsSubscriberTask = new FirebaseTask();

    private FirebaseMessaging(ConfigLoader app) {
        this.app = app;
        topicsSubscriberTask.setResult(state);
    }

    public static synchronized FirebaseMessaging getInstance(ConfigLoader app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public static FirebaseMessaging getInstance() {
        return getInstance(ConfigLoader.getConfig());
    }

    /** The registration token, waiting for it if needed. */
    public String blockingGetToken() {
        return state.token();
    }
}
