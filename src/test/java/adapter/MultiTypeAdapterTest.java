/*
 * Checks that MultiTypeAdapter binds each ObservableArrayList item through the selected
 * ItemBinder, follows later additions to the list, and reports a tap with the row's adapter
 * position. The test runs under Robolectric, so real views, data binding and a controllable system
 * clock are available.
 */
package adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTextBinding;
import app.locale.ChatItemData;

import com.dornenor.aichat.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** A list built through MultiTypeAdapter and ItemBinder, as the language screen builds it. */
@RunWith(RobolectricTestRunner.class)
public class MultiTypeAdapterTest {
    @Test
    public void rowsShowTheirItemsAndATapReachesOnItemClickWithItsPosition() {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        List<Integer> tapped = new ArrayList<>();
        // The click lambda records the adapter position; it returns Unit.INSTANCE because it
        // implements a Kotlin function type.
        ItemBinder<TitleTextBinding> binder = new ItemBinder<TitleTextBinding>(R.layout.adapter_language).onItemClick(holder -> {
            tapped.add(holder.getAdapterPosition());
            return Unit.INSTANCE;
        });
        ObservableArrayList<ChatItemData> languages = new ObservableArrayList<>();
        languages.add(ChatItemData.English);
        languages.add(ChatItemData.Japanese);
        // The selector returns the same binder for every item and position, so all rows use
        // adapter_language.
        new MultiTypeAdapter(languages, 2).register((BinderSelector) (item, position) -> binder).attachTo(recyclerView);
        // The first measure and layout create the initial two rows before the list changes.
        layout(recyclerView);
        // an item added to the shown ObservableArrayList must reach the RecyclerView as well
        languages.add(ChatItemData.French);
        layout(recyclerView);

        // All three rows are expected to be laid out within the 1600-pixel height.
        assertEquals(3, recyclerView.getChildCount());
        TitleTextBinding row = DataBindingUtil.getBinding(recyclerView.getChildAt(1));
        assertEquals("日本語", row.titleText.getText().toString());
        // ClickThrottle drops taps within 600 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The third row, French, is tapped and must be recorded as position 2.
        recyclerView.getChildAt(2).performClick();
        assertEquals(Collections.singletonList(2), tapped);
    }

    /**
     * Exact measure specs followed by a layout pass make the RecyclerView create and position its
     * rows synchronously.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }
}
