/*
 * Delivers a repeated launch intent to the running activity's fragments: the intent becomes the
 * activity's current one, then each added HdBaseFragment receives it.
 */
package com.dornenor.common.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The fragment host with one instance on top (single-top in the manifest): an intent that reaches
 * it again goes to its fragments through HdBaseFragment.dispatchNewIntent.
 */
public class HdSingleCommonBaseActivity extends HdCommonBaseActivity {

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored first, so getIntent() inside any dispatchNewIntent handler already returns the
        // new intent.
        setIntent(intent);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HdBaseFragment && fragment.isAdded()) {
                ((HdBaseFragment) fragment).dispatchNewIntent(intent);
            }
        }
    }
}
