/*
 * Abstract binding base for a tab pager layout that holds a tab title, its container, a
 * MagicIndicator and a ViewPager. The constructor finishes ViewDataBinding setup and then stores
 * the four views passed in, in the same order as its parameters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding extends ViewDataBinding {

    public final RTextView tabTitle;
    public final RLinearLayout tabContainer;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;

    public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RTextView tabTitle
            , RLinearLayout tabContainer
            , MagicIndicator magicIndicator
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.tabContainer = tabContainer;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
