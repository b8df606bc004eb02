/*
 * Lets the user pick an avatar image for a CustomRobot passed in the arguments, either from
 * bundled demo assets or by requesting an AI-generated image, and then saves or opens that robot.
 * Two LiveData values drive the screen: stateLiveData switches which container is visible and what
 * the subtitle button says, and avatarLiveData shows the image and enables the confirm button.
 * loadData fills both asynchronously, and saveData reads avatarLiveData when the user confirms.
 * The observers must be registered in onContentBindingReady before the first load, so the initial
 * Loading and result values are shown.
 */
package com.dornenor.aichat.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.glide.Navigator
import app.http.repository.HttpRepository
import app.chat.adapter.FriendAvatar
import com.bumptech.glide.Glide
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ArtParamExtra
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.common.base.HdTitleBaseFragment
import app.databinding.MainPanelBinding
import api.runRequest
import almeZo.ViewUtils
import almeZo.onClick
import databinding.TitleBarBinding
import almeZo.AnalyticsLogger
import almeZo.RobotRepository
import almeZo.RobotUpdateBroadcaster
import qualeTia.ChatDatabaseHolder
import kotlinx.coroutines.launch

class CreateFriendFragment4 : HdTitleBaseFragment<MainPanelBinding>() {

    /**
     * Loading shows the bottom container, Error shows the tips container, and Success shows the
     * image frame.
     */
    enum class LoadState { Success, Error, Loading }

    val stateLiveData = MutableLiveData<LoadState>()

    val avatarLiveData = MutableLiveData<String>()

    private val paramExtra by lazy {
        arguments?.getParcelable<ArtParamExtra>( "ParamExtra" )
    }
    /**
     * Requires a CustomRobot under "bean"; if it is absent, the first access throws a
     * NullPointerException.
     */
    private val robot by lazy {
        arguments?.getParcelable<CustomRobot>( "bean" )!!
    }
    /**
     * Only robot.genderIndex 0 and 1 pick a fixed value; any other index picks one of the two
     * values at random.
     */
    private val genderIndex by lazy {
        when (robot.genderIndex) {
            0 -> RobotRepository.exploreRobotId
            1 -> RobotRepository.translateCode
            else -> arrayOf( RobotRepository.exploreRobotId, RobotRepository.translateCode ).random()
        }
    }
    /**
     * -1 means no demo was requested, and it is used both as the default and when there are no
     * arguments.
     */
    private val demoIndex by lazy {
        arguments?.getInt( "demoIndex", -1 ) ?: -1
    }

    override fun getLayoutId2(): Int {
        return R.layout.fragment_create_friend4
    }

    override fun getTitle2(): String {
        return getString(R.string.select_avatar)
    }

    override fun onTitleBindingReady(mTitleViewBing: TitleBarBinding) {
        mTitleViewBing.btnRightIcon.also { view ->
            ViewUtils.setViewVisible( view, true )
            view.setImageResource( R.mipmap.icon_right_hot )
            view.onClick { onHotCharactersClick() }
        }
    }

    override fun onContentBindingReady(viewDataBinding: MainPanelBinding, bundle: Bundle?) {

        // The subtitle serves two roles. While a load is running, it is labelled as hot characters
        // and opens that screen; otherwise it regenerates.
        mViewDataBinding.subtitleText.onClick {
            if ( stateLiveData.value == LoadState.Loading ) {
                Navigator.openHotAvatar( hostActivity, robot )
            }
            else {
                loadData()
            }
        }
        mViewDataBinding.titleText.onClick {
            saveData()
        }
        observeLiveData( stateLiveData ) {
            ViewUtils.setViewVisible( mViewDataBinding.tipsContainer, false )
            ViewUtils.setViewVisible( mViewDataBinding.bottomContainer, false )
            ViewUtils.setViewVisible( mViewDataBinding.frameContainer, false )
            val view = when( it ) {
                LoadState.Loading -> {
                    mViewDataBinding.subtitleText.setText( R.string.hot_characters )
                    mViewDataBinding.bottomContainer
                }
                LoadState.Error -> {
                    mViewDataBinding.subtitleText.setText( R.string.menu_regenerate )
                    mViewDataBinding.tipsContainer
                }
                LoadState.Success -> {
                    mViewDataBinding.subtitleText.setText( R.string.menu_regenerate )
                    mViewDataBinding.frameContainer
                }
                else -> return@observeLiveData
            }
            ViewUtils.setViewVisible( view, true )
        }
        // A null avatar, set at the start of every loadData, dims and disables the confirm button
        // so nothing can be saved mid-load.
        observeLiveData( avatarLiveData ) {
            if ( it == null ) {
                mViewDataBinding.titleText.alpha = 0.4f
                mViewDataBinding.titleText.isEnabled = false
            }
            else {
                mViewDataBinding.titleText.alpha = 1f
                mViewDataBinding.titleText.isEnabled = true
                Glide.with( mViewDataBinding.iconImage )
                    .load( it )
                    .placeholder( R.mipmap.icon_image_placeholde )
                    .centerCrop()
                    .thumbnail( 0.6f )
                    .into( mViewDataBinding.iconImage )
            }
        }

        if ( demoIndex == -1 ) {
            loadData()
        }
        else {
            stateLiveData.value = LoadState.Loading
            // Indexes 0 to 2 map to female folders and higher ones to male; for example, demoIndex
            // 4 gives 4/3=1 and 4%3+1=2, so the folder is "male_demo2".
            val fileFold = (if ( demoIndex / 3 == 0 ) "female" else "male") + "_demo" + (demoIndex % 3 + 1)
            // Builds fifteen asset URIs, 1.webp through 15.webp, from which one is picked at
            // random.
            val list = (1..15).map { "file:///android_asset/$fileFold/${it}.webp" }
            stateLiveData.value = LoadState.Success
            avatarLiveData.value = list.map { FriendAvatar( it, 2 ) }.random().avatarData
        }

    }

    fun loadData() {

        // Clearing the avatar first disables saving until a new image arrives.
        avatarLiveData.value = null
        stateLiveData.value = LoadState.Loading

        // 生成头像
        lifecycleScope.launch {
            var extra = paramExtra
            // Without passed parameters, take them from a random cached template
            if ( extra == null ) {
                // If the template request fails, extra stays null and the check below reports
                // Error.
                runRequest {
                    // Overrides the cached template so that one image is requested for this
                    // robot's keywords at size 0.75.
                    extra = HttpRepository.getCacheArtTemplateList(genderIndex, 1).random().artParamExtra.apply {
                        userKeyword = robot.getAvatarKeyWords()
                        pictureSize = 0.75f
                        count = 1
                        out_filelist = false
                        out_zip = true
                    }
                }
            }
            if ( extra == null ) {
                stateLiveData.value = LoadState.Error
                return@launch
            }

            extra?.let { artExtra ->
                runRequest {
                    artExtra.count = 1
                    val list = HttpRepository.drawAiImage( artExtra, referImage = robot.avatarReferImage )
                    // Only the first returned image is used; an empty list is treated as an Error.
                    list.firstOrNull()?.also {
                        // postValue is used because this block may run off the main thread, so the
                        // avatar and state updates arrive asynchronously.
                        avatarLiveData.postValue(it)
                        stateLiveData.postValue( LoadState.Success )
                    } ?: let {
                        stateLiveData.postValue( LoadState.Error )
                    }
                }.onError {
                    stateLiveData.postValue( LoadState.Error )
                }
            }

        }
    }

    fun saveData() {

        // The analytics event is logged only for robots that do not yet have an id, which are the
        // ones being newly created.
        if ( robot.id == 0L )
            AnalyticsLogger.logClickEvent( "\u670b\u53cb", "\u521b\u5efa\u670b\u53cb-\u751f\u6210\u89d2\u8272\u540e-\u786e\u8ba4\u89d2\u8272" )

        lifecycleScope.launch {
            // With no generated avatar, the robot is saved with an empty image string.
            robot.image = avatarLiveData.value ?: ""
            // A robot with a non-zero id already exists, so it is only opened in chat and not
            // inserted again.
            if ( robot.id != 0L )
                Navigator.openChatAfterCreate( hostActivity, robot )
            else {
                ChatDatabaseHolder.getChatRobotDaoValue().insertRobot( robot )
                // The broadcast follows the insert so that listeners reload after the new robot is
                // stored.
                RobotUpdateBroadcaster.sendUpdateRobotBroadcast()
                // 完成创建之后 跳转到好友列表界面
                Navigator.openFriendList(hostActivity)
            }
        }
    }

    /**
     * Opens the hot avatar screen for this robot, logging a click event only when the robot is
     * new.
     */
    fun onHotCharactersClick( ) {
        Navigator.openHotAvatar( hostActivity, robot )
        if ( robot.id == 0L )
            AnalyticsLogger.logClickEvent( "\u670b\u53cb", "\u521b\u5efa\u670b\u53cb-\u52a0\u8f7d\u89d2\u8272-\u70ed\u95e8\u89d2\u8272" )
    }

}
