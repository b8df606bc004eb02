/*
 * Three tip levels; allLevels returns a new array on every call.
 */
package app.dialog;

public enum TipsType {
    SUCCESS, ERROR, WARN;

    public static final TipsType[] allLevels() {
        return new TipsType[]{SUCCESS, ERROR, WARN};
    }
}
