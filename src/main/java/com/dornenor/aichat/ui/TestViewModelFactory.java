/*
 * Builds the fragment's test view model for its private ViewModelStore.
 */
package com.dornenor.aichat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public final class TestViewModelFactory implements ViewModelProvider.Factory {
   public final TestOfferSkuFragment fragment;

   @Override
   @NotNull
   public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
      // Ignores modelClass and always returns a TestViewModel bound to this fragment, so callers
      // must request TestViewModel.
      return (T) this.fragment.new TestViewModel();
   }

   public TestViewModelFactory(TestOfferSkuFragment fragment) {
      this.fragment = fragment;
   }
}
