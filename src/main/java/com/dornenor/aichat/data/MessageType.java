/*
 * Chat message kinds, each tied to a fixed string returned by getContent.
 */
package com.dornenor.aichat.data;

import org.jetbrains.annotations.NotNull;

public enum MessageType {
    /**
     * Robot, User and System map to assistant, user and system; Time uses auto and LocalRobot uses
     * local, while the Art constants use their own names except the two result kinds.
     */
    Robot("assistant"),
    User("user"),
    Time("auto"),
    System("system"),
    LocalRobot("local"),
    ArtResultPro("ArtWritePro"),
    ArtResult("ArtWrite"),
    ArtSelectStyle("ArtSelectStyle"),
    ArtSelectModel("ArtSelectModel"),
    ArtSelectOutputSize("ArtSelectOutputSize"),
    ArtSelectOutputNum("ArtSelectOutputNum"),
    ArtNormalInput("ArtNormalInput"),
    ArtUserSelectStyle("ArtUserSelectStyle"),
    ArtUserSelectModel("ArtUserSelectModel"),

    ArtSelectImage("ArtSelectImage"),
    ArtUserSelectImage("ArtUserSelectImage"),


    ;
    @NotNull
    private final String content;

    @NotNull
    public final String getContent() {
        return this.content;
    }

    MessageType(String content) {
        this.content = content;
    }
}
