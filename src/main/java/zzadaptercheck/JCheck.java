package zzadaptercheck;

import adapter.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class JCheck {
    static final class Click extends Lambda<Unit> implements Function1<BindingViewHolder<FakeBinding>, Unit> {
        Click() { super(1); }
        @Override public Unit invoke(BindingViewHolder<FakeBinding> it) { int p = it.getAdapterPosition() + it.getBinding().getX(); return Unit.INSTANCE; }
    }
    static final class RawBind extends Lambda implements Function1 {
        RawBind() { super(1); }
        @Override public Object invoke(Object p1) { return Unit.INSTANCE; }
    }
    public static final class Factory implements BinderSelector {
        @Override public ItemBinder<?> selectBinder(Object item, int position) {
            return new ItemBinder<>(5).onBind(new RawBind()).onItemClick(new RawBind());
        }
    }
    void check(RecyclerView rv, List list) {
        ItemBinder b1 = new ItemBinder(1).onItemClick(new Click()).onBind(new Click());
        ItemBinder<FakeBinding> b2 = new ItemBinder(2).onBind(new RawBind());
        MultiTypeAdapter adapter = (new MultiTypeAdapter(list, 2)).register(new LayoutProvider() {
            @Override public int getItemLayout(Object item, int position) { return 1; }
        }).register(new BinderSelector() {
            @Override public ItemBinder<?> selectBinder(Object item, int position) { return b1; }
        });
        adapter.attachTo(rv);
        ItemBinder itemAdapter = new ItemBinder<FakeBinding>(3).onBind(new Click()).onItemClick(new Click());
        RecyclerView.Adapter<?> a = new MultiTypeAdapter(list, 2).register((BinderSelector) (item, position) -> itemAdapter).attachTo(rv);
        AdapterItem[] adapters = {};
        rv.setAdapter(new RobotAdapter(adapters));
        MultiTypeAdapter t = (new MultiTypeAdapter(list, 2)).register(new Factory());
    }
}
