/*
 * LiveData of the current UserInfo whose setValue also saves to ProfileStore; the constructor
 * loads from there and passes through that override.
 */
package com.dornenor.aichat.data;

import androidx.lifecycle.MutableLiveData;

import almeZo.ProfileStore;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveUser extends MutableLiveData<UserInfo> {

    public LiveUser() {
        this.setValue(ProfileStore.INSTANCE.getUserInfo());
    }




    /**
     * Never returns null: when nothing is held it returns a fresh UserInfo without storing it, so
     * each such call yields a new object.
     */
    @Override
    @NotNull
    public UserInfo getValue() {
        UserInfo value = super.getValue();
        if (value == null) {
            value = new UserInfo();

        }
        return value;
    }

    @Override
    public void setValue(@Nullable UserInfo value) {
        // 在赋值之前存储到 ProfileStore
        UserInfo stored = value;
        if(stored==null){
            stored = new UserInfo();

        }
        ProfileStore.INSTANCE.setUserInfo(stored);
      super.setValue(value);
    }
}
