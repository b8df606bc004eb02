/*
 * Holds an API result's message, numeric code and request URL; isSuccess treats exactly the code
 * 10000 as success and every other value as failure.
 */
package com.dornenor.aichat.data;

import org.jetbrains.annotations.NotNull;

public class ApiData {
    @NotNull
    private String message = "";

    /**
     * Defaults to 0, so an object whose code was never set reports failure; message and requestUrl
     * start as empty strings.
     */
    private int code;

    @NotNull
    private String requestUrl = "";


    public final boolean isSuccess() {
        return getCode()==10000;
    }
    @NotNull
    public String getMessage() {
        return message;
    }

    public void setMessage(@NotNull String s) {
        message = s;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int i) {
        code = i;
    }

    @NotNull
    public String getRequestUrl() {
        return this.requestUrl;
    }

    public void setRequestUrl(@NotNull String s) {
        requestUrl = s;
    }


}
