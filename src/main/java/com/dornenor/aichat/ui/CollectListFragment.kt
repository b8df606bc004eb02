/*
 * Lists collected messages from the database in a two-type recycler list and opens a message's
 * detail on tap. The backing list is observable, so clearing and refilling it in onResume updates
 * the adapter, and the binders read the current row from that same list by adapter position.
 */
package com.dornenor.aichat.ui

import adapter.BinderSelector
import adapter.BindingViewHolder
import adapter.ItemBinder
import adapter.MultiTypeAdapter
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import almeZo.ViewUtils
import app.databinding.ChatMessageItemBinding2
import app.databinding.MessageCardBinding
import app.databinding.RecyclerListBinding2
import app.glide.Navigator
import com.dornenor.aichat.R
import com.dornenor.aichat.data.ChatMessage
import kotlinx.coroutines.launch
import qualeTia.ChatDatabaseHolder

/** The collected replies, newest first: a text row (question and answer) or an art row; each opens its detail. */
class CollectListFragment : HdBlackTitleFragment<RecyclerListBinding2>() {

    /**
     * The adapter watches this list, so it must be changed on the main thread;
     * lifecycleScope.launch runs on the main dispatcher.
     */
    private val messages = ObservableArrayList<ChatMessage>()

    override fun getLayoutId2(): Int = R.layout.fragment_collect_list

    override fun getTitle2(): String = getString(R.string.collect_list)

    override fun onContentBindingReady(binding: RecyclerListBinding2, savedInstanceState: Bundle?) {
        val textBinder = ItemBinder<ChatMessageItemBinding2>(R.layout.adapter_collect).onItemClick(::openDetail)
        val artBinder = ItemBinder<MessageCardBinding>(R.layout.adapter_collect_art).onBind {
            // Uses the first drawn image as the cover; with no images, firstOrNull passes null to
            // loadImage.
            ViewUtils.loadImage(it.binding.ivCover, messages[it.adapterPosition].drawResult.firstOrNull())
        }.onItemClick(::openDetail)
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        // The selector picks the art binder for art-type messages and the text binder for every
        // other message.
        MultiTypeAdapter(messages, 2).register(BinderSelector { item, _ ->
            if ((item as ChatMessage).isArtType) artBinder else textBinder
        }).attachTo(binding.recyclerView)
    }

    // Reloaded on every return, so a reply uncollected in the detail leaves the list.
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Loads at most MAX_COUNT rows; a null result becomes an empty list, and the screen
            // then shows no rows.
            val list = ChatDatabaseHolder.instance.chatMessageDao.queryCollectChatMessage(MAX_COUNT, true).orEmpty()
            messages.clear()
            messages.addAll(list)
        }
    }

    private fun openDetail(holder: BindingViewHolder<*>) {
        // getOrNull guards against a stale position, such as NO_POSITION (-1) after the list
        // changed, so the tap then does nothing.
        messages.getOrNull(holder.adapterPosition)?.let {
            Navigator.openCollectDetail(hostActivity, it.id)
        }
    }

    private companion object {
        const val MAX_COUNT = 1000
    }
}
