/*
 * Robot kinds with type codes that differ from declaration order, so use getType, not ordinal.
 */
package com.dornenor.aichat.data;

public enum RobotType {
    RobotMessage(0),
    RobotText2Image(2),
    RobotImage2Image(1);

    private final int type;

    RobotType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
