/*
 * Models a chat-completion reply as parsed by Gson, with choices carrying ChatMessage entries and
 * usage carrying token counts, plus two failure fields. isSuccess looks only at failedCode, so a
 * reply whose choices list is empty or null still counts as success unless failedCode is filled.
 */
package com.dornenor.aichat.data;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

import java.util.List;

public  class ChatMessageResponse{

    /**
     * Fields whose keys are missing from the JSON stay null after Gson parsing, including the
     * boxed Integer fields, so check them before unboxing.
     */
    @SerializedName("id")
    private String id;
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    @SerializedName("object")
    private String object;
    public String getObject() {
        return object;
    }
    public void setObject(String object) {
        this.object = object;
    }
    @SerializedName("created")
    private Integer created;
    public Integer getCreated() {
        return created;
    }
    public void setCreated(Integer created) {
        this.created = created;
    }
    @SerializedName("model")
    private String model;
    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    /**
     * Gson builds each element as a ChoicesDTO; the list is null when the key is absent and may
     * also be empty.
     */
    @SerializedName("choices")
    private List<ChoicesDTO> choices;
    public List<ChoicesDTO> getChoices() {
        return choices;
    }
    public void setChoices(List<ChoicesDTO> choices) {
        this.choices = choices;
    }
    @SerializedName("usage")
    private UsageDTO usage;
    public UsageDTO getUsage() {
        return usage;
    }
    public void setUsage(UsageDTO usage) {
        this.usage = usage;
    }

    /**
     * These two fields carry no SerializedName, so under Gson's default naming they are filled
     * only from keys spelled exactly failedCode and failedReason, or through the setters.
     */
    private String failedCode;
    private String failedReason;

    public String getFailedCode() {
        return failedCode;
    }



    public String getFailedReason() {
        return failedReason;
    }



    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public void setFailedReason(String failedReason) {
        this.failedReason = failedReason;
    }

    /**
     * One entry of choices; finishReason is the Java name for the snake_case key finish_reason,
     * and message holds the reply as a ChatMessage.
     */
    public static class ChoicesDTO {
        @SerializedName("index")
        private Integer index;
        public Integer getIndex() {
            return index;
        }
        public void setIndex(Integer index) {
            this.index = index;
        }
        @SerializedName("message")
        private ChatMessage message;
        public ChatMessage getMessage() {
            return message;
        }
        public void setMessage(ChatMessage message) {
            this.message = message;
        }
        @SerializedName("finish_reason")
        private String finishReason;
        public String getFinishReason() {
            return finishReason;
        }
        public void setFinishReason(String finishReason) {
            this.finishReason = finishReason;
        }

    }


    /**
     * TextUtils.isEmpty makes both a null failedCode and an empty string mean success, while any
     * non-empty code such as "500" means failure; failedReason is not consulted.
     */
    public boolean isSuccess() {
        return TextUtils.isEmpty(failedCode);
    }
    /**
     * Token counts mapped from snake_case keys; each is null when its key is absent, and
     * totalTokens is taken as sent, not computed from the other two.
     */
    public static class UsageDTO {
        @SerializedName("prompt_tokens")
        private Integer promptTokens;
        public Integer getPromptTokens() {
            return promptTokens;
        }
        public void setPromptTokens(Integer promptTokens) {
            this.promptTokens = promptTokens;
        }
        @SerializedName("completion_tokens")
        private Integer completionTokens;
        public Integer getCompletionTokens() {
            return completionTokens;
        }
        public void setCompletionTokens(Integer completionTokens) {
            this.completionTokens = completionTokens;
        }
        @SerializedName("total_tokens")
        private Integer totalTokens;
        public Integer getTotalTokens() {
            return totalTokens;
        }
        public void setTotalTokens(Integer totalTokens) {
            this.totalTokens = totalTokens;
        }

    }
}
