/*
 * Stores six tab LinearLayouts and a NoSwipeViewPager for a tabbed main screen. The abstract class
 * only holds the views, which a subclass passes in through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dornenor.aichat.view.NoSwipeViewPager;

public abstract class MainTabsBinding2 extends ViewDataBinding {
  public final LinearLayout tabHome;

  public final LinearLayout tabChat;

  public final LinearLayout tabArt;

  public final LinearLayout tabMine;

  public final LinearLayout tabDiscover;

  public final LinearLayout tabSettings;

  public final NoSwipeViewPager viewPager;

  /**
   * Parameters map one to one onto the final fields, so a subclass must pass them in this order:
   * home, chat, art, mine, discover, settings, then the pager.
   */
  public MainTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabHome, LinearLayout tabChat, LinearLayout tabArt, LinearLayout tabMine,
      LinearLayout tabDiscover, LinearLayout tabSettings, NoSwipeViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHome = tabHome;
    this.tabChat = tabChat;
    this.tabArt = tabArt;
    this.tabMine = tabMine;
    this.tabDiscover = tabDiscover;
    this.tabSettings = tabSettings;
    this.viewPager = viewPager;
  }
}
