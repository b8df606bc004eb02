// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry serves: a pushed config
// update (the stand-in pushes none).
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
