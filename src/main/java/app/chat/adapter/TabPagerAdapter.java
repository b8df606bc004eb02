/*
 * A ViewPager adapter that serves fragments and optional titles from fixed lists. It resumes only
 * the current page's fragment and keeps the other pages below the resumed state.
 */
package app.chat.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TabPagerAdapter extends FragmentPagerAdapter {

  @NotNull
  public final List<Fragment> fragments;
  @Nullable
  public final List<String> titles;
  public TabPagerAdapter(@NotNull FragmentManager fragmentManager,
      @NotNull List<? extends Fragment> list, @Nullable List<String> list2) {
    super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    Intrinsics.checkNotNullParameter(list, "list");
    // The list is kept as given, so the caller must keep it in step with what the pager shows.
    fragments = (List<Fragment>) list;
    this.titles = list2;
  }

  // Kotlin default-arguments constructor: titles default to null
  public TabPagerAdapter(FragmentManager fragmentManager, List list, List list2, int i, DefaultConstructorMarker marker) {
    // Bit 4 marks the third parameter, the titles, as omitted, and that case gives null.
    this(fragmentManager, list, (i & 4) != 0 ? null : list2);
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  @NotNull
  public Fragment getItem(int i) {
    // An index outside the list throws, so getCount and this list must agree.
    return fragments.get(i);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int i) {
    List<String> list = titles;
    if (list != null) {
      // getOrNull gives null for an index past the end, so a titles list shorter than the
      // fragments leaves those tabs without a title.
      return (String) CollectionsKt.getOrNull(list, i);
    }
    return null;
  }
}
