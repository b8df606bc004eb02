/*
 * A screen that fetches art templates for the robot's gender, shows them in a three-column grid,
 * and lets the user pick one before moving to the next creation step. onContentBindingReady sets
 * up the grid and click handlers, then calls loadData. loadData shows the loading animation, then
 * either the reload layout or the templates through showTemplates. showTemplates fills the shared
 * templates list and builds both the grid adapter and the image preview page. Both the grid and
 * the preview write selectedIndex, which makefriend later reads to pick the template it sends on.
 */
package com.dornenor.aichat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.AppContextHolder
import com.bumptech.glide.Glide
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ArtTemplate
import com.dornenor.aichat.data.CustomRobot
import com.dornenor.common.base.HdTitleBaseFragment
import app.databinding.ArtTemplateItemBindingBase
import app.databinding.ReloadListBinding
import app.chat.adapter.GridSpacingDecoration
import aichat.adapter.ImagePreviewPage
import almeZo.onClick
import almeZo.setVisible
import jp.wasabeef.glide.transformations.CropTransformation
import kotlin.random.Random
import kotlinx.coroutines.launch
import app.glide.Navigator
import adapter.BinderSelector
import adapter.ItemBinder
import adapter.LayoutProvider
import adapter.MultiTypeAdapter
import app.http.repository.HttpRepository
import api.runRequest
import almeZo.AnalyticsLogger
import almeZo.RobotRepository

// The names this screen uses for fragment_create_friend3's views.
private val ReloadListBinding.recyclerView get() = itemList
private val ReloadListBinding.tvReload get() = reloadLayout
private val ReloadListBinding.lottie get() = loadingAnimation

/**
 * 创建朋友-选择模型
 */
class CreateFriendFragment3 : HdTitleBaseFragment<ReloadListBinding>() {

    override fun getTitle2(): String = getString(R.string.create_friend)
    /**
     * Requires a CustomRobot under the "bean" argument; the !! throws on first access if it is
     * missing.
     */
    private val robot by lazy {//由上一页传递
        arguments?.getParcelable<CustomRobot>("bean")!!
    }

    /**
     * Shows the reload layout, whose click listener calls loadData again, so this state doubles as
     * retry.
     */
    private fun showEmpty() {
        mViewDataBinding.apply {
            recyclerView.setVisible(false)
            tvReload.setVisible(true)
            lottie.setVisible(false)
        }
    }

    private fun showLoadingView() {
        mViewDataBinding.apply {
            recyclerView.setVisible(false)
            tvReload.setVisible(false)
            lottie.setVisible(true)
        }
    }

    /**
     * Starts at 0, so the first template is selected by default; it indexes both templates and
     * adapter positions.
     */
    private var selectedIndex = 0

    /**
     * genderIndex 0 maps to exploreRobotId and 1 to translateCode; any other value picks one of
     * the two at random. Being lazy, that choice is fixed for the fragment, so every reload asks
     * for the same templates.
     */
    private val gender by lazy {//选择的哪个性别的模板
        when (robot.genderIndex) {
            0 -> RobotRepository.exploreRobotId
            1 -> RobotRepository.translateCode
            else -> arrayOf(
                RobotRepository.exploreRobotId,
                RobotRepository.translateCode
            ).random(Random)
        }
    }

    /**
     * Kept so the selection callbacks can redraw every row.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    private var imagePreview: ImagePreviewPage? = null

    override fun getLayoutId2() = R.layout.fragment_create_friend3

    /**
     * Requests page 1 for the chosen gender; an empty result and a failed request both end on the
     * reload layout.
     */
    private fun loadData(){
        lifecycleScope.launch {
            showLoadingView()
            runRequest {
                val list = HttpRepository.getCacheArtTemplateList(gender, 1)
                if (list.isEmpty()){
                    showEmpty()
                }else{
                    showTemplates(list)
                }
            }.onError {//加载失败，显示重新加载
                showEmpty()
            }
        }
    }

    /**
     * Grid of 3 columns with dp_10 spacing used both horizontally and vertically.
     */
    override fun onContentBindingReady(viewDataBinding: ReloadListBinding, savedInstanceState: Bundle?) {
        mViewDataBinding.itemList.apply {
            layoutManager = GridLayoutManager(hostActivity, 3)
            val spacing = AppContextHolder.dimenPx(R.dimen.dp_10)
            addItemDecoration(GridSpacingDecoration(spacing, spacing, 3))
        }
        mViewDataBinding.nextButton.onClick {
            makefriend()
        }
        mViewDataBinding.reloadLayout.onClick {
            loadData()
        }
        loadData()
    }

    private fun makefriend() {
        // getOrNull makes this a no-op when nothing has loaded or the index is out of range.
        templates.getOrNull(selectedIndex)?.let { template ->
            template.artParamExtra.let { artParamExtra ->
                artParamExtra.userKeyword = robot.getAvatarKeyWords()
                artParamExtra.pictureSize = 0.75f//尺寸比例
                artParamExtra.count = 1
                artParamExtra.out_filelist = false
                artParamExtra.out_zip = true
                Navigator.openCreateFriendWithParams(hostActivity, robot,  artParamExtra)
                // The click is logged only for a robot whose id is 0.
                if (robot.id == 0L)
                    AnalyticsLogger.logClickEvent(
                        "朋友",
                        "创建朋友-选择模型-下一步"
                    )
            }
        }
    }

    /**
     * Shared list read by makefriend and by the row binder through adapter positions;
     * showTemplates replaces its contents.
     */
    private val templates by lazy {
        arrayListOf<ArtTemplate>()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showTemplates(list: List<ArtTemplate>){
        val images = list.map {
            it.cover
        }
        // Covers are mapped in list order, so a preview position is also an index into templates;
        // choosing there selects the item, redraws the grid and proceeds at once.
        imagePreview = ImagePreviewPage(hostActivity, images) { _, position ->//创建指定的第N个朋友
            selectedIndex = position
            adapter?.notifyDataSetChanged()
            makefriend()
        }
        // Filled before the adapter is attached, because the binder reads
        // templates[adapterPosition].
        this.templates.clear()
        this.templates.addAll(list)
        mViewDataBinding.apply {
            recyclerView.setVisible(true)
            tvReload.setVisible(false)
            lottie.setVisible(false)
        }
        adapter = MultiTypeAdapter(list, 2).register(object : LayoutProvider {
            override fun getItemLayout(item: Any, position: Int): Int {
                return R.layout.adapter_friend_style
            }
        })
            .register(object : BinderSelector {
                override fun selectBinder(item: Any, position: Int): ItemBinder<*>? {
                    return ItemBinder<ArtTemplateItemBindingBase>(R.layout.adapter_friend_style)
                        .onBind { holder ->
                            holder.binding.rootLayout.isSelected = selectedIndex == holder.adapterPosition
                            Glide.with(holder.binding.imageView)
                                .load(templates[holder.adapterPosition].cover)
                                .transform(CropTransformation(204, 270, CropTransformation.CropType.TOP))
                                .placeholder(R.mipmap.icon_image_placeholde)
                                .into(holder.binding.imageView)
                            holder.binding.actionButton.onClick {
                                // Moves the preview page to this row's position.
                                imagePreview?.setCurrentPosition(holder.adapterPosition)
                            }
                        }
                        .onItemClick { holder ->
                            selectedIndex = holder.adapterPosition
                            // Refreshes the whole grid because both the previous and the new row
                            // change.
                            adapter?.notifyDataSetChanged()
                        }
                }
            }).attachTo(mViewDataBinding.itemList)
    }
}
