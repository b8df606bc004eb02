/*
 * Shows a three-column grid of avatar images bundled as app assets and lets the user pick one. The
 * parent HotAvatarFragment holds the selected path, and every action here reads or writes it
 * there. Tapping a cell marks it as selected and redraws the grid so the highlight moves. Tapping
 * the cell's view button opens the same list in ImagePreviewPage at that position. Choosing from
 * the preview also marks the avatar as selected, and it saves the avatar through the parent.
 */
package com.dornenor.aichat.ui

import almeZo.ViewUtils
import aichat.adapter.ImagePreviewPage
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.GridSpacingDecoration
import app.databinding.ImageViewerBaseBinding2
import app.databinding.RecyclerBaseBinding
import app.navigation.AppContextHolder
import adapter.BinderSelector
import adapter.BindingViewHolder
import adapter.ItemBinder
import adapter.LayoutProvider
import adapter.MultiTypeAdapter
import com.dornenor.aichat.R
import com.dornenor.common.base.HdBingBaseFragment

@SuppressLint("NotifyDataSetChanged")
class HotAvatarChildFragment : HdBingBaseFragment<RecyclerBaseBinding>() {
    companion object {
        private const val ARG_INDEX = "index"
    }

    /**
     * Falls back to 0 when no arguments are set; any value other than 0, 1 or 2 leaves imageList
     * empty.
     */
    val index by lazy {
        arguments?.getInt(ARG_INDEX, 0) ?: 0
    }
    /**
     * This fragment must be hosted by a HotAvatarFragment, otherwise the cast fails on first use.
     */
    val hotAvatarFragment by lazy { getParentFragment() as HotAvatarFragment }

    // Tab 0 lists every avatar, tab 1 the odd-numbered ones, tab 2 the even-numbered ones.
    val imageList by lazy {
        ArrayList<String>().apply {
            // i runs from 1 to 66, so tab 0 holds 66 paths and tabs 1 and 2 hold 33 each (1, 3, …,
            // 65 and 2, 4, …, 66).
            for (i in 1 until 67) {
                when (index) {
                    0 -> add("file:///android_asset/hot_avatar/hot_avatar$i.webp")
                    1 -> {
                        if (i % 2 == 1) {
                            add("file:///android_asset/hot_avatar/hot_avatar$i.webp")
                        }
                    }
                    2 -> {
                        if (i % 2 == 0) {
                            add("file:///android_asset/hot_avatar/hot_avatar$i.webp")
                        }
                    }
                }
            }
        }
    }
    /**
     * The preview gets the same list as the grid, so a grid position passed to setCurrentPosition
     * points at the same image.
     */
    val adapter by lazy { ImagePreviewPage(hostActivity, imageList, AvatarSelectAction(this)) }
    private var recyclerAdapter: RecyclerView.Adapter<*>? = null

    override fun getLayoutId2() = R.layout.fragment_hot_avatar_child

    override fun shouldApplyTopPadding(): Boolean = false

    override fun onBindingReady(viewDataBinding: RecyclerBaseBinding, savedInstanceState: Bundle?) {
        // The span count of 3 must match the span count passed to GridSpacingDecoration, or the
        // spacing will not line up.
        mViewDataBinding.recyclerView.layoutManager = GridLayoutManager(hostActivity, 3)
        val spacing = AppContextHolder.dimenPx(R.dimen.dp_10)
        mViewDataBinding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spacing,
                spacing,
                3
            )
        )
        recyclerAdapter = MultiTypeAdapter(imageList, 2)
            .register(AvatarLayoutProvider())
            .register(object : BinderSelector {
                override fun selectBinder(item: Any, position: Int): ItemBinder<*> {
                    return ItemBinder<ImageViewerBaseBinding2>(R.layout.adapter_friend_select_avatar)
                        .onBind(AvatarBindAction(this@HotAvatarChildFragment))
                        .onItemClick(AvatarChosenAction(this@HotAvatarChildFragment))
                }
            })
            .attachTo(mViewDataBinding.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        // The selection lives in the parent and may change while this fragment is paused, so the
        // grid redraws its highlight on return.
        recyclerAdapter?.notifyDataSetChanged()
    }

    class AvatarBindAction(private val fragment: HotAvatarChildFragment) :
        (BindingViewHolder<ImageViewerBaseBinding2>) -> Unit {
        override fun invoke(holder: BindingViewHolder<ImageViewerBaseBinding2>) {
            onBindViewHolder(holder)
        }

        private fun onBindViewHolder(holder: BindingViewHolder<ImageViewerBaseBinding2>) {
            // The position from the holder indexes imageList, which is the same list the adapter
            // was built from.
            val path = fragment.imageList[holder.adapterPosition]
            // Only the cell whose path equals the parent's selection is highlighted, so a full
            // redraw moves the highlight.
            holder.binding.rootLayout.isSelected =
                fragment.hotAvatarFragment.getSelectedAvatar() == path
            // The listener is set again on every bind so that it captures the holder now showing
            // this position.
            ViewUtils.onClick(
                holder.binding.viewImageButton,
                AvatarClickAction(fragment, holder)
            )
        }
    }

    class AvatarLayoutProvider : LayoutProvider {
        override fun getItemLayout(item: Any, position: Int): Int {
            return R.layout.adapter_friend_select_avatar
        }
    }

    class AvatarSelectAction(private val fragment: HotAvatarChildFragment) :
        (String, Int) -> Unit {
        override fun invoke(imgPath: String, position: Int) {
            onAvatarSelected(imgPath, position)
        }

        private fun onAvatarSelected(
            imgPath: String,
            position: Int,
        ) {
            // The selection is set before the redraw so rebinding cells sees the new path, and it
            // is then saved, which a plain grid tap does not do.
            fragment.hotAvatarFragment.setSelectedAvatar(imgPath)
            fragment.recyclerAdapter?.notifyDataSetChanged()
            fragment.hotAvatarFragment.saveAvatar(imgPath)
        }
    }

    class AvatarClickAction(
        private val fragment: HotAvatarChildFragment,
        private val holder: BindingViewHolder<ImageViewerBaseBinding2>,
    ) : (ImageButton) -> Unit {
        override fun invoke(it: ImageButton) {
            onAvatarClicked(it)
        }

        private fun onAvatarClicked(it: ImageButton) {
            // Opens the preview at this cell's current adapter position, not the position it had
            // when it was bound.
            fragment.adapter.setCurrentPosition(holder.adapterPosition)
        }
    }

    class AvatarChosenAction(private val fragment: HotAvatarChildFragment) :
        (BindingViewHolder<ImageViewerBaseBinding2>) -> Unit {
        override fun invoke(holder: BindingViewHolder<ImageViewerBaseBinding2>) {
            onAvatarChosen(holder)
        }

        private fun onAvatarChosen(holder: BindingViewHolder<ImageViewerBaseBinding2>) {
            // Only updates the highlight in the parent; unlike a pick from the preview, nothing is
            // saved.
            fragment.hotAvatarFragment.setSelectedAvatar(fragment.imageList[holder.adapterPosition])
            fragment.recyclerAdapter?.notifyDataSetChanged()
        }
    }
}
