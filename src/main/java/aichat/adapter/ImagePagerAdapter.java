/*
 * A ViewPager adapter whose pages are ImageViews made on demand. instantiateItem builds one, loads
 * its url through Glide and returns the view itself as the page key. destroyItem removes that same
 * view, and isViewFromObject pairs a view with its key by equals, which for a plain View is
 * identity.
 */
package aichat.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dornenor.aichat.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Pages of a chat row's result images. Tapping a page hands its index to onClick.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    @NotNull
    public final List<String> urls;
    @NotNull
    public final Function1<? super Integer, Unit> onClick;

    public ImagePagerAdapter(@NotNull List<String> urls, @NotNull Function1<? super Integer, Unit> onClick) {
        this.urls = urls;
        this.onClick = onClick;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        return view.equals(obj);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object item) {
        container.removeView((View) item);
    }

    @Override
    public int getCount() {
        // The page count follows urls at call time, so a changed list needs notifyDataSetChanged
        // on this adapter.
        return this.urls.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        // centerCrop fills the page, and the placeholder shows until the image has loaded.
        Glide.with(view).load(this.urls.get(position)).centerCrop().placeholder(R.mipmap.icon_image_placeholde).into(view);
        // Captures the page's position, so a tap reports the index in urls that the page was made
        // for.
        view.setOnClickListener(v -> this.onClick.invoke(position));
        // -1 for both width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(view, -1, -1);
        return view;
    }
}
