// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves: a config error.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
