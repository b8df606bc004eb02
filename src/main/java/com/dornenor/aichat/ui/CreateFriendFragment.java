/*
 * Collects the basic profile for a new custom friend and passes it on to the second creation step.
 * The fragment registers itself as the text watcher on three inputs, and every edit re-runs
 * updateSubmitState, which enables the submit button only when all three are non-blank. On submit
 * it reads the checked radio button's label and its index from the lazy GenderIdMap, the seek
 * bar's left value as an integer, and the three texts. It then builds a CustomRobot, opens step
 * two and logs the click.
 */
package com.dornenor.aichat.ui;

import app.glide.Navigator;

import almeZo.ViewUtils;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioButton;

import com.ruffian.library.widget.RTextView;
import com.dornenor.aichat.R;
import com.dornenor.aichat.data.CustomRobot;
import com.dornenor.common.base.HdTitleBaseFragment;

import app.databinding.FilterFormBinding;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import almeZo.AnalyticsLogger;

public final class CreateFriendFragment extends HdTitleBaseFragment<FilterFormBinding> implements TextWatcher {
  @NotNull
  public final Lazy<HashMap<Integer, Integer>> genderIdMap = LazyKt.lazy(GenderIdMap.INSTANCE);

  @Override
  @NotNull
  public String getTitle2() {
    String title = this.getString(R.string.create_friend);
    return title;
  }

  @Override
  public void onContentBindingReady(@NotNull FilterFormBinding viewDataBinding, @Nullable Bundle savedInstanceState) {
    ((FilterFormBinding)this.getMViewDataBinding()).priceSeekBar.setProgress(18.0F);
    ((FilterFormBinding)this.getMViewDataBinding()).priceSeekBar.setIndicatorTextDecimalFormat("#");
    ((FilterFormBinding)this.getMViewDataBinding()).nameInput.addTextChangedListener(this);
    ((FilterFormBinding)this.getMViewDataBinding()).maxInput.addTextChangedListener(this);
    ((FilterFormBinding)this.getMViewDataBinding()).minInput.addTextChangedListener(this);
    ViewUtils.onClick(((FilterFormBinding)this.getMViewDataBinding()).submitButton, new Function1<RTextView, Unit>() {
      @Override
      public Unit invoke(@NotNull RTextView it) {
        // 获取性别
        String gender = ((RadioButton)((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).radioGroup.findViewById(((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).radioGroup.getCheckedRadioButtonId())).getText().toString();
        Editable text = ((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).minInput.getText();
        String nickname = text != null ? text.toString() : null;
        if (nickname == null) {
          nickname = "";
        }

        Object genderValue = CreateFriendFragment.this.getGenderIdMap().get(((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).radioGroup.getCheckedRadioButtonId());
        // An id missing from the map falls back to 0, the same index rb_female maps to.
        if (genderValue == null) {
          genderValue = 0;
        }

        int genderIndex = (Integer)genderValue;
        // The float progress is truncated, so 18.9 becomes age 18.
        int age = (int)((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).priceSeekBar.getLeftSeekBar().getProgress();
        text = ((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).nameInput.getText();
        String character = text != null ? text.toString() : null;
        if (character == null) {
          character = "";
        }

        text = ((FilterFormBinding)CreateFriendFragment.this.getMViewDataBinding()).maxInput.getText();
        String openWords = text != null ? text.toString() : null;
        if (openWords == null) {
          openWords = "";
        }

        // The three texts fill their slots in constructor order, and the remaining four string
        // fields start empty with a long of 0.
        CustomRobot param = new CustomRobot(nickname, gender, genderIndex, age, character, openWords, "", "", "", "", 0L);
        Navigator.INSTANCE.openCreateFriendStep2(CreateFriendFragment.this.getHostActivity(), param);
        AnalyticsLogger.INSTANCE.logClickEvent("朋友", "创建朋友-填写基础信息-下一步");
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(@Nullable Editable s) {
    this.updateSubmitState();
  }

  /**
   * A whitespace-only input counts as blank, so "  " keeps the button disabled and dimmed to alpha
   * 0.6; all three must hold text for alpha 1.0.
   */
  public final void updateSubmitState() {
    boolean canSubmit = false;
    Editable text = ((FilterFormBinding)this.getMViewDataBinding()).nameInput.getText();
    if (text != null && !StringsKt.isBlank(text)) {
      text = ((FilterFormBinding)this.getMViewDataBinding()).minInput.getText();
      if (text != null && !StringsKt.isBlank(text)) {
        text = ((FilterFormBinding)this.getMViewDataBinding()).maxInput.getText();
        if (text != null && !StringsKt.isBlank(text)) {
          canSubmit = true;
        }
      }
    }

    ((FilterFormBinding)this.getMViewDataBinding()).submitButton.setEnabled(canSubmit);
    ((FilterFormBinding)this.getMViewDataBinding()).submitButton.setAlpha(canSubmit ? 1.0F : 0.6F);
  }

  @Override
  public int getLayoutId2() {
    return R.layout.fragment_create_friend;
  }

  public final HashMap<Integer, Integer> getGenderIdMap() {
    // The first call runs GenderIdMap.invoke, and later calls return the same cached map.
    return genderIdMap.getValue();
  }
}
