/*
 * Backs a swipeable photo viewer, where each page is a zoomable PhotoView created on demand and
 * filled by Glide from the URL at that position.
 */
package aichat.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dornenor.aichat.R;
import com.dornenor.aichat.view.photoview.PhotoView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PhotoPagerAdapter extends PagerAdapter
{
    @NotNull
    public final List<String> urls;
    public PhotoPagerAdapter(@NotNull List<String> data)
    {
        super();
        // The list is kept as passed in, not copied, so the page count and per-page URL always
        // reflect its current contents.
        this.urls = data;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj)
    {
        // The page key returned by instantiateItem is the view itself, so a view matches only its
        // own page object.
        return view.equals(obj);
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object item)
    {
        // The item is always the PhotoView from instantiateItem, so this cast holds.
        container.removeView((View) item);
    }

    @Override
    public int getCount()
    {
        return this.urls.size();
    }

    @Override
    @NotNull
    public Object instantiateItem(@NotNull ViewGroup container, int position)
    {
        String url = this.urls.get(position);
        PhotoView view = new PhotoView(container.getContext());
        // The placeholder is shown until the image loads.
        Glide.with(view).load(url).centerInside().placeholder(R.mipmap.icon_image_placeholde).into(view);
        // fill the page in both directions (MATCH_PARENT)
        container.addView(view, -1, -1);
        return view;
    }
}
