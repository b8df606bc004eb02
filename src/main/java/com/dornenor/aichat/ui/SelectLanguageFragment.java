/*
 * Lets the user pick the app language from a RecyclerView listing every ChatItemData value, with
 * the current choice highlighted. selectedIndex, a position in that list, is seeded from
 * LanguageManager, changed by row taps and read by the Done button in the title bar. Row binding
 * highlights the row at selectedIndex, and a tap refreshes both the old and the new row. Done
 * hands the chosen value to LanguageManager.setLanguage and finishes the host activity only when
 * that call returns false.
 */
package com.dornenor.aichat.ui;

import app.locale.ChatItemData;
import app.locale.LanguageManager;

import adapter.BinderSelector;
import adapter.BindingViewHolder;
import adapter.ItemBinder;
import adapter.MultiTypeAdapter;

import almeZo.ViewUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerViewBinding2;
import app.databinding.TitleTextBinding;

import com.dornenor.aichat.R;
import com.dornenor.common.base.HdTitleBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import databinding.TitleBarBinding;

public final class SelectLanguageFragment extends HdTitleBaseFragment<RecyclerViewBinding2> {
    /**
     * A position in getLanguages(); it must stay within the list, because Done reads the entry at
     * this index with get.
     */
    public int selectedIndex;
    @Nullable
    public RecyclerView.Adapter<?> adapter;
    public final Lazy languages = LazyKt.lazy(LanguageListInit.INSTANCE);

    public final List<ChatItemData> getLanguages() {
        return (List) this.languages.getValue();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_select_language;
    }

    @Override
    public void onContentBindingReady(@NotNull RecyclerViewBinding2 viewDataBinding, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        // Treats LanguageManager's index as a position in the list from LanguageListInit, so the
        // two must use the same order.
        this.selectedIndex = LanguageManager.INSTANCE.getLanguageIndex();
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // One binder serves every row; the selector below returns it for any item or position.
        ItemBinder itemAdapter = new ItemBinder<TitleTextBinding>(R.layout.adapter_language).onBind(new ItemBindHandler()).onItemClick(new ItemClickHandler());
        List languages = getLanguages();
        RecyclerView recyclerView = viewDataBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "viewDataBinding.recyclerView");
        this.adapter = new MultiTypeAdapter(languages, 2).register((BinderSelector) (item, position) -> itemAdapter).attachTo(recyclerView);
    }

    @Override
    public void onTitleBindingReady(@NotNull TitleBarBinding titleViewBinding) {
        Intrinsics.checkNotNullParameter(titleViewBinding, "mTitleViewBing");
        TextView textView = titleViewBinding.btnRight;
        Intrinsics.checkNotNullExpressionValue(textView, "mTitleViewBing.btnRight");
        // Turns the title bar's right button into a visible Done button wired to DoneClickHandler.
        ViewUtils.setViewVisible(textView, true);
        titleViewBinding.btnRight.setText(R.string.common_done);
        ViewUtils.onClick(titleViewBinding.btnRight, new DoneClickHandler());
    }

    @Override
    @NotNull
    public String getTitle2() {
        String string = getString(R.string.profile_app_language);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.profile_app_language)");
        return string;
    }

    class ItemBindHandler extends Lambda<Unit> implements Function1<BindingViewHolder<TitleTextBinding>, Unit> {
        ItemBindHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull BindingViewHolder<TitleTextBinding> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Only the row at selectedIndex is drawn as selected; rows are rebound when notified,
            // so the highlight follows taps.
            it.getBinding().contentView.setSelected(it.getAdapterPosition() == SelectLanguageFragment.this.selectedIndex);
            // getOrNull yields null for a position outside the list, so such a holder simply fails
            // this check; only the System entry gets its label replaced from resources.
            if (CollectionsKt.getOrNull(SelectLanguageFragment.this.getLanguages(), it.getAdapterPosition()) == ChatItemData.System) {
                it.getBinding().titleText.setText(R.string.system);
            }
            return Unit.INSTANCE;
        }
    }

    class ItemClickHandler extends Lambda<Unit> implements Function1<BindingViewHolder<TitleTextBinding>, Unit> {
        ItemClickHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull BindingViewHolder<TitleTextBinding> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The old position is saved before it is overwritten so both rows can be rebound:
            // moving from 0 to 3 refreshes row 0, which drops its highlight, and row 3, which
            // gains it. Tapping the already selected row notifies that row twice.
            int mPrePosition = SelectLanguageFragment.this.selectedIndex;
            SelectLanguageFragment.this.selectedIndex = it.getAdapterPosition();
            RecyclerView.Adapter<?> adapter = SelectLanguageFragment.this.adapter;
            if (adapter != null ) {
                adapter.notifyItemChanged(mPrePosition);
            }
            RecyclerView.Adapter<?> adapter2 = SelectLanguageFragment.this.adapter;
            if (adapter2 != null ) {
                adapter2.notifyItemChanged(SelectLanguageFragment.this.selectedIndex);
            }
            return Unit.INSTANCE;
        }
    }

    class DoneClickHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
        DoneClickHandler() {
            super(1);
        }

        @Override
        public final Unit invoke(@NotNull TextView it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ChatItemData currentLanguage = (ChatItemData) SelectLanguageFragment.this.getLanguages().get(SelectLanguageFragment.this.selectedIndex);
            // The activity is finished only when setLanguage returns false; a true result leaves
            // this screen open.
            if (!LanguageManager.INSTANCE.setLanguage(currentLanguage)) {
                 SelectLanguageFragment.this.finishHostActivity();
            }
            return Unit.INSTANCE;
        }
    }
}
