/*
 * Holds the parameters of an image-generation request and carries them between Android components
 * as a Parcelable. setPictureSize turns an aspect ratio into width and height by way of
 * AspectSizes, and getRatio turns them back into a ratio. writeToParcel, the Parcel constructor
 * and readFromParcel handle the fields in one fixed sequence, so a field added or moved in one of
 * them must be added or moved in the same place in the other two, or each later value is read from
 * the wrong slot.
 */
package com.dornenor.aichat.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Size;

import almeZo.AspectSizes;

public class ArtParamExtra implements Parcelable {

    private String prompt;
    private String negative_prompt;
    private String models;
    private String lora_models;
    private String models_version;
    /**
     * Width and height are normally written together by setPictureSize; either one left at 0 makes
     * getRatio fall back to 1.
     */
    private int width;
    private int height;
    private int count;


    private String sampling;
    private int steps;
    private float scale;

    private String seed;
    private String controlnet_type;

    private boolean out_filelist;
    private boolean out_zip;


    private int sr_rate;
    private String language;

    public ArtParamExtra() {
    }

    /**
     * Used by CREATOR; reads values in the order writeToParcel writes them, because a Parcel
     * stores no field names, and turns each flag byte back into a boolean.
     */
    public ArtParamExtra(Parcel in) {
        prompt = in.readString();
        negative_prompt = in.readString();
        models = in.readString();
        lora_models = in.readString();
        models_version = in.readString();
        width = in.readInt();
        height = in.readInt();
        count = in.readInt();
        sampling = in.readString();
        steps = in.readInt();
        scale = in.readFloat();
        seed = in.readString();
        controlnet_type = in.readString();
        out_filelist = in.readByte() != 0;
        out_zip = in.readByte() != 0;
        sr_rate = in.readInt();
        language = in.readString();
    }

    /**
     * Null strings survive the round trip, since Parcel.writeString records null and readString
     * returns it, so unset string fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prompt);
        dest.writeString(negative_prompt);
        dest.writeString(models);
        dest.writeString(lora_models);
        dest.writeString(models_version);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(count);
        dest.writeString(sampling);
        dest.writeInt(steps);
        dest.writeFloat(scale);
        dest.writeString(seed);
        dest.writeString(controlnet_type);
        dest.writeByte((byte) (out_filelist ? 1 : 0));
        dest.writeByte((byte) (out_zip ? 1 : 0));
        dest.writeInt(sr_rate);
        dest.writeString(language);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this existing instance using the same order as the constructor, overwriting every
     * field; the parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel src) {

        prompt = src.readString();
        negative_prompt = src.readString();
        models = src.readString();
        lora_models = src.readString();
        models_version = src.readString();
        width = src.readInt();
        height = src.readInt();
        count = src.readInt();
        sampling = src.readString();
        steps = src.readInt();
        scale = src.readFloat();
        seed = src.readString();
        controlnet_type = src.readString();
        out_filelist = src.readByte() != 0;
        out_zip = src.readByte() != 0;
        sr_rate = src.readInt();
        language = src.readString();
    }


    /**
     * Android looks up this static CREATOR field by name when unmarshalling; newArray supports
     * parceling arrays of this type.
     */
    public static final Creator<ArtParamExtra> CREATOR = new Creator<ArtParamExtra>() {
        @Override
        public ArtParamExtra createFromParcel(Parcel in) {
            return new ArtParamExtra(in);
        }

        @Override
        public ArtParamExtra[] newArray(int size) {
            return new ArtParamExtra[size];
        }
    };

    public String getControlnet_type() {
        return controlnet_type;
    }

    public int getCount() {
        return count;
    }

    public int getHeight() {
        return height;
    }

    public String getLanguage() {
        return language;
    }

    public String getLora_models() {
        return lora_models;
    }

    public String getModels() {
        return models;
    }

    public String getModels_version() {
        return models_version;
    }

    public String getNegative_prompt() {
        return negative_prompt;
    }

    public String getPrompt() {
        return prompt;
    }

    /**
     * The 1f factor forces float division: 768 by 512 gives 1.5 rather than the int result 1; if
     * either side is 0 it returns 1 instead of dividing by zero.
     */
    public float getRatio() {
        return height != 0 && width != 0 ? 1f * width / height : 1f;
    }

    // Getters for the write-only properties userKeyword and pictureSize, so that Kotlin callers can assign them.
    public String getUserKeyword() {
        return prompt;
    }

    /**
     * Returns the ratio computed from width and height, not a stored value, so reading after
     * setting 1.5 yields the ratio of whatever size AspectSizes chose.
     */
    public float getPictureSize() {
        return getRatio();
    }

    public String getSampling() {
        return sampling;
    }

    public float getScale() {
        return scale;
    }

    public String getSeed() {
        return seed;
    }

    public int getSr_rate() {
        return sr_rate;
    }

    public int getSteps() {
        return steps;
    }

    public int getWidth() {
        return width;
    }

    public boolean getOut_filelist() {
        return out_filelist;
    }

    public boolean getOut_zip() {
        return out_zip;
    }


    public void setControlnet_type(String controlnet_type) {
        this.controlnet_type = controlnet_type;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLora_models(String lora_models) {
        this.lora_models = lora_models;
    }

    public void setModels(String models) {
        this.models = models;
    }

    public void setModels_version(String models_version) {
        this.models_version = models_version;
    }

    public void setNegative_prompt(String negative_prompt) {
        this.negative_prompt = negative_prompt;
    }

    public void setOut_filelist(boolean out_filelist) {
        this.out_filelist = out_filelist;
    }

    public void setOut_zip(boolean out_zip) {
        this.out_zip = out_zip;
    }

    /**
     * Only the exact value -1 triggers the random choice; any other ratio goes straight to
     * AspectSizes.getSize, and the resulting Size overwrites both width and height, discarding
     * earlier setWidth or setHeight calls.
     */
    public void setPictureSize(float ratio) {
        // -1 requests a randomly chosen size
        if (ratio == -1) {
            ratio = ArtParams.Companion.getRandomSize();
        }

        Size size = AspectSizes.INSTANCE.getSize(ratio);

        setWidth(size.getWidth());
        setHeight(size.getHeight());
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setSampling(String sampling) {
        this.sampling = sampling;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setSeed(String seed) {
        this.seed = seed;
    }

    public void setSr_rate(int sr_rate) {
        this.sr_rate = sr_rate;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    /**
     * Prepends rather than replaces: with prompt "sunset" and keyword "cat" the prompt becomes
     * "cat,sunset", and a second call stacks another keyword in front; a prompt still null is
     * rendered by string concatenation as "null" after the comma.
     */
    public void setUserKeyword(String keyword) {
        this.prompt = keyword + "," + this.prompt;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
