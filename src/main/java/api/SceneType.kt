/*
 * Each constant carries a fixed key string, so renaming a constant does not change the stored
 * preferences.
 */
package api

/** The screen a generated image belongs to; [sceneId] is its preference key. */
enum class SceneType(val sceneId: String) {
    CHAT("scene_chat"),
    NONE("scene_none")
}
