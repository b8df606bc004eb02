/*
 * Edits a custom robot's basic info, detailed description and optional reference image, then moves
 * on to the next creation screen. The robot arrives in the arguments under "bean", and its fields
 * fill the two text boxes. Tapping the content area cycles through fixed descriptions chosen by
 * gender. A picked gallery image is uploaded, and the result goes into a LiveData whose observer
 * switches the add, delete and preview views. The next button is enabled while any of the three
 * inputs has content; pressing it writes the inputs back onto the robot and picks the next screen
 * from the chosen description's demo count.
 */
package com.dornenor.aichat.ui

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dornenor.aichat.R
import com.dornenor.aichat.data.CustomRobot
import app.databinding.RobotEditBaseBinding
import kotlinx.coroutines.launch
import app.glide.Navigator
import app.http.repository.HttpRepository
import kotlinx.coroutines.coroutineScope
import almeZo.AnalyticsLogger
import almeZo.AnimatorHelper
import utils.GlideEngine
import almeZo.ProfileStore
import almeZo.onClick
import almeZo.setVisible

class CreateFriendFragment2 : HdBlackTitleFragment<RobotEditBaseBinding>(),TextWatcher {

    /**
     * Grows by one on every tap and is taken modulo the list size, so with three entries
     * successive taps pick indexes 0, 1, 2, 0.
     */
    var randomIndex = 0
    var demoAnimator: ObjectAnimator?=null
    override fun getTitle2()=getString(R.string.create_friend)
    companion object{
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_create_friend2
    }

    val robot: CustomRobot by lazy {
        // Throws if the arguments are missing or hold no "bean" entry.
        arguments?.getParcelable<CustomRobot>("bean")!!
    }

    private val femaleDescriptions by lazy {
        listOf(
            R.string.random_female_friend_des1,
            R.string.random_female_friend_des2,
            R.string.random_female_friend_des3,
        ).map {
            getString(it)
        }
    }
    private val maleDescriptions by lazy {
        listOf(
            R.string.random_male_friend_des1,
            R.string.random_male_friend_des2,
            R.string.random_male_friend_des3,
        ).map {
            getString(it)
        }
    }

    /**
     * Female entries come first, then male, so indexes 0–2 are female and 3–5 are male;
     * selectedIndex and the stored demo counts use these combined indexes.
     */
    val allDescriptions by lazy {
        ArrayList<String>().apply {
            addAll(femaleDescriptions)
            addAll(maleDescriptions)
        }
    }
    /**
     * Stays -1 until a fixed description has been picked by tapping the content area.
     */
    var selectedIndex =-1

    private val referImage= MutableLiveData<String>()

    private fun uploadReferImage(path: String) {
        lifecycleScope.launch {
            showLoading()
            // Setting the value runs the observer registered in onContentBindingReady, which
            // updates the image views.
            coroutineScope { referImage.value = HttpRepository.uploadImage(path) }
            hideLoading()
        }
    }

    /**
     * Any one non-blank text box or a non-empty image value is enough to enable the button; a
     * disabled button is dimmed to 0.6 alpha.
     */
    private fun refreshSubmitButton(){
        val enable = (mViewDataBinding.basicEdit.text?.isNotBlank() ?: false)
                || (mViewDataBinding.descEdit.text?.isNotBlank() ?: false)
                || (!TextUtils.isEmpty(referImage.value))

        mViewDataBinding.nextButton.isEnabled = enable
        mViewDataBinding.nextButton.alpha = if (enable) 1.0f else 0.6f
    }

    private fun nextDescription(): String{
        // Any genderIndex other than 0 or 1 draws from the combined list of six.
        val desList = when(robot.genderIndex){
            //0 女
            0->{ femaleDescriptions }
            //1 男
            1->{ maleDescriptions }
            else ->{ allDescriptions }
        }
        // For example, with genderIndex 1 and randomIndex 4, 4 % 3 = 1 returns the second male
        // entry and randomIndex becomes 5; one counter serves all three lists.
        return desList[randomIndex++%desList.size]
    }

    override fun onContentBindingReady(viewDataBinding: RobotEditBaseBinding, savedInstanceState: Bundle?) {
        // Listeners are attached before the prefill below, so those setText calls already run
        // refreshSubmitButton.
        mViewDataBinding.basicEdit.addTextChangedListener(this)
        mViewDataBinding.descEdit.addTextChangedListener(this)


        mViewDataBinding.basicEdit.setText(robot.getBasicInfo())
        mViewDataBinding.descEdit.setText(robot.avatarDetail)

        mViewDataBinding.contentLayout.setOnClickListener {
            nextDescription().let {
                // indexOf returns the first match in the combined list, so the second male entry
                // maps to 4.
                selectedIndex = allDescriptions.indexOf(it)
                mViewDataBinding.descEdit.setText(it)
            }
        }

        observeLiveData<String>(referImage){
            when{
                TextUtils.isEmpty(it)->{
                    mViewDataBinding.addButton.setVisible(true)
                    mViewDataBinding.deleteButton.setVisible(false)
                    mViewDataBinding.imageButton.setVisible(false)

                    refreshSubmitButton()
                }
                else ->{
                    mViewDataBinding.addButton.setVisible(false)
                    mViewDataBinding.deleteButton.setVisible(true)

                    mViewDataBinding.imageButton.setVisible(true)
                    // The value is loaded directly by Glide, with a placeholder shown until it is
                    // ready.
                    Glide.with(this@CreateFriendFragment2)
                        .load(it)
                        .fitCenter()
                        .placeholder(R.mipmap.icon_image_placeholde)
                        .into(mViewDataBinding.imageButton)

                    refreshSubmitButton()
                }
            }
        }

        mViewDataBinding.addButton.onClick {
            PictureSelector.create(this@CreateFriendFragment2)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.let {
                            it.firstOrNull()?.let{
                                // Single mode with direct return means only the first result is
                                // used.
                                val path = it.realPath
                                uploadReferImage(path)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        mViewDataBinding.deleteButton.onClick {
           // Empty means no photo, so the observer shows the add button again and rechecks the
           // next button.
           referImage.value = ""
        }

        mViewDataBinding.nextButton.onClick {

            robot.avatarBasic = mViewDataBinding.basicEdit.text.toString()
            robot.avatarDetail = mViewDataBinding.descEdit.text.toString()
            // A null image value is saved as an empty string.
            robot.avatarReferImage = referImage.value?:""

            // Opens the demo screen only on the first tap for a given description. For example, a
            // count of 0 is saved as 1 and the demo screen opens; the next time the count is 1, so
            // step 3 opens.
            if (selectedIndex!=-1) {
                val drawCount = ProfileStore.getFriendDemoImageDemo(selectedIndex)
                if(drawCount<1){
                    ProfileStore.setFriendDemoImageDemo(selectedIndex,drawCount+1)
                    Navigator.openDemoFriendCreator(hostActivity, robot, selectedIndex)
                }else{
                    Navigator.openCreateFriendStep3(hostActivity, robot)
                }

            }else{
                Navigator.openCreateFriendStep3(hostActivity, robot)
            }

            // The click is logged only for a robot whose id is 0L.
            if(robot.id==0L){AnalyticsLogger.logClickEvent("朋友","创建朋友-填写基础信息-下一步")}
        }

        // Set last so the observer, already registered, shows the robot's saved image or the add
        // button.
        referImage.value = robot.avatarReferImage
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        refreshSubmitButton()
    }

    override fun onResume() {
        super.onResume()
        // Started on every resume and cancelled in onPause, so only one shake runs while the
        // fragment is visible.
        demoAnimator = AnimatorHelper.startShake(mViewDataBinding.demoImage)
    }

    override fun onPause() {
        super.onPause()
        demoAnimator?.cancel()
    }
}
