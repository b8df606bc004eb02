package com.dornenor.common.base

/**
 * The fragment host drawn as a translucent dialog over the screen below it (its theme is set in
 * the manifest); FragmentNavigator.startDialogFragment opens it with the dialog animations.
 */
class HdDialogActivity : HdCommonBaseActivity()
