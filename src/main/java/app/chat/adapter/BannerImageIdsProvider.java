/*
 * A single shared Kotlin function object that supplies the drawer banner's image resource ids,
 * seven mipmap entries from banner0 to banner6. DrawerTopAdapter hands it to a lazy delegate, so
 * each adapter builds its list once.
 */
package app.chat.adapter;

import com.dornenor.aichat.R;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerImageIdsProvider extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
  public static final BannerImageIdsProvider INSTANCE = new BannerImageIdsProvider();

  public BannerImageIdsProvider() {
    super(0);
  }

  @Override
  @NotNull
  public final ArrayList<Integer> invoke() {
    // Each call returns a new list, and the order here is the page order later passed to the
    // banner's setPages.
    return CollectionsKt.arrayListOf(Integer.valueOf(R.mipmap.bg_drawer_banner0), Integer.valueOf(R.mipmap.bg_drawer_banner1), Integer.valueOf(R.mipmap.bg_drawer_banner2), Integer.valueOf(R.mipmap.bg_drawer_banner3), Integer.valueOf(R.mipmap.bg_drawer_banner4), Integer.valueOf(R.mipmap.bg_drawer_banner5), Integer.valueOf(R.mipmap.bg_drawer_banner6));
  }
}
