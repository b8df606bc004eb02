package zzadaptercheck

import adapter.BinderSelector
import adapter.BindingViewHolder
import adapter.ItemBinder
import adapter.LayoutProvider
import adapter.MultiTypeAdapter
import adapter.DataBindingItemAdapter
import adapter.RobotAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class FakeBinding : ViewDataBinding(null, null, 0) { val x = 1 }

class Act(private val f: Int) : (BindingViewHolder<FakeBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<FakeBinding>) { holder.binding.x + holder.adapterPosition }
}
class Lp : LayoutProvider { override fun getItemLayout(item: Any, position: Int): Int = 1 }

class Drawer : DataBindingItemAdapter<String, FakeBinding>(1) {
    override fun bindItem(db: FakeBinding, t: String, position: Int, type: Int) {}
}

fun check(rv: RecyclerView, list: List<String>) {
    var a: RecyclerView.Adapter<*>? = null
    a = MultiTypeAdapter(list, 2).register(Lp()).register(object : BinderSelector {
        override fun selectBinder(item: Any, position: Int): ItemBinder<*> =
            ItemBinder<FakeBinding>(3).onBind(Act(1)).onItemClick(Act(2))
    }).attachTo(rv)
    a = MultiTypeAdapter(list, 2).register(object : BinderSelector {
        override fun selectBinder(item: Any, position: Int): ItemBinder<*>? =
            ItemBinder<FakeBinding>(3).onBind { holder -> holder.binding.x }.onItemClick { holder -> a?.notifyDataSetChanged() }
    }).attachTo(rv)
    val messages = ObservableArrayList<String>()
    val b = ItemBinder<FakeBinding>(4).onItemClick(::click)
    MultiTypeAdapter(messages, 2).register(LayoutProvider { _, _ -> 4 }).register(BinderSelector { _, _ -> b }).attachTo(rv)
    val d = Drawer()
    rv.adapter = RobotAdapter(d, Drawer())
    d.setClickListener { data, _, _ -> data.length }
}
private fun click(holder: BindingViewHolder<FakeBinding>) { holder.adapterPosition }
