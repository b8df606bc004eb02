/*
 * Lets the user edit a custom chat robot passed in under the "bean" argument. The form is filled
 * from the robot, and the confirm button is enabled only while three text fields are non-blank.
 * Confirming copies the form back into the robot, inserts it through the robot DAO, returns it as
 * the host activity's result and sends an update broadcast. A later intent carrying "bean" swaps
 * in a new robot but reloads only its image.
 */
package com.dornenor.aichat.ui

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioButton
import androidx.lifecycle.lifecycleScope
import qualeTia.ChatDatabaseHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.dornenor.aichat.R
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.common.base.HdBingBaseFragment
import app.databinding.FilterSettingsBinding
import app.glide.Navigator
import almeZo.RobotUpdateBroadcaster
import kotlinx.coroutines.launch
import almeZo.onClick

class EditFriendFragment : HdBingBaseFragment<FilterSettingsBinding>(), TextWatcher {

    private lateinit var mCustomRobot: CustomRobot

    // Maps each gender radio button id to the index stored on the robot
    private val genderIndexMap: HashMap<Int, Int> by lazy {
        HashMap<Int, Int>().apply {
            put(R.id.rb_female, 0)
            put(R.id.rb_male, 1)
            put(R.id.rb_private, 2)
        }
    }


    override fun getLayoutId2(): Int {
        return R.layout.fragment_edit_friend
    }

    override fun shouldApplyTopPadding(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing. Every later method reads mCustomRobot, so it must be
        // set here, before the binding is ready.
        mCustomRobot = arguments?.getParcelable<CustomRobot>("bean")!!
    }

    override fun onBindingReady(viewDataBinding: FilterSettingsBinding, savedInstanceState: Bundle?) {

        mViewDataBinding.rangeSeekBar.setProgress(mCustomRobot.age.toFloat())
        mViewDataBinding.rangeSeekBar.setIndicatorTextDecimalFormat("#")
        // Listeners are added before the setText calls below, so each fill runs updateSaveState.
        // For example, a blank character leaves confirm disabled at 0.6 alpha from the start.
        mViewDataBinding.minEdit.addTextChangedListener(this)
        mViewDataBinding.stepEdit.addTextChangedListener(this)
        mViewDataBinding.maxEdit.addTextChangedListener(this)
        mViewDataBinding.maxEdit.setText(mCustomRobot.nickname)
        mViewDataBinding.stepEdit.setText(mCustomRobot.openWords)
        mViewDataBinding.minEdit.setText(mCustomRobot.character)
        val imageLoad: RequestBuilder<Drawable> = Glide.with(mViewDataBinding.iconImage)
            .load(mCustomRobot.image).centerCrop()
        imageLoad.into(mViewDataBinding.iconImage)
        mViewDataBinding.closeButton.onClick {
            finishHostActivity()
        }
        mViewDataBinding.titleText.onClick {
            Navigator.openCreateFriendStep2(hostActivity, mCustomRobot)
        }
        mViewDataBinding.confirmButton.onClick {

            val radioButton: RadioButton =
                mViewDataBinding.optionGroup.findViewById<RadioButton>(mViewDataBinding.optionGroup.checkedRadioButtonId)!!
            val select = radioButton.text.toString()

            mCustomRobot.nickname = mViewDataBinding.maxEdit.text?.toString() ?: ""
            mCustomRobot.age = mViewDataBinding.rangeSeekBar.leftSeekBar.progress.toInt()
            mCustomRobot.gender = select
            // Any checked id not in the map falls back to index 0.
            mCustomRobot.genderIndex =
                genderIndexMap[mViewDataBinding.optionGroup.checkedRadioButtonId] ?: 0
            mCustomRobot.openWords = mViewDataBinding.stepEdit.text?.toString() ?: ""
            mCustomRobot.character = mViewDataBinding.minEdit.text?.toString() ?: ""

            // The insert completes before the result is set, so the caller receives the robot as
            // saved. The broadcast is sent after finish().
            lifecycleScope.launch {
                ChatDatabaseHolder.getChatRobotDaoValue()
                    .insertRobot(mCustomRobot)
                val intent = Intent()
                intent.putExtra("bean", mCustomRobot.toRobot())
                hostActivity.setResult(Activity.RESULT_OK, intent)
                hostActivity.finish()
                RobotUpdateBroadcaster.sendUpdateRobotBroadcast()
            }
        }
    }

    override fun dispatchNewIntent(intent: Intent?) {

        // Intents without a "bean" extra are ignored.
        val fromIntent = intent?.getParcelableExtra<CustomRobot>("bean") ?: return

        // The text fields keep their current contents, so a later confirm writes them onto this
        // new robot.
        this.mCustomRobot = fromIntent

        val imageLoad: RequestBuilder<Drawable> = Glide.with(mViewDataBinding.iconImage)
            .load(mCustomRobot.image).centerCrop()
        imageLoad.into(mViewDataBinding.iconImage)
    }

    fun updateSaveState() {

        // The save button is enabled only when character, nickname and opening words all hold
        // non-whitespace text.
        val isEnable = !(mViewDataBinding.minEdit.text.isNullOrBlank()
                || mViewDataBinding.maxEdit.text.isNullOrBlank()
                || mViewDataBinding.stepEdit.text.isNullOrBlank())

        mViewDataBinding.confirmButton.isEnabled = isEnable
        mViewDataBinding.confirmButton.alpha = if (isEnable) 1f else 0.6f
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        // Runs after every edit to any of the three fields and re-checks all of them, not just the
        // one that changed.
        updateSaveState()
    }
}
