/*
 * Supplies, as a no-argument function, a fresh map from the three gender radio button ids to
 * indices 0, 1 and 2.
 */
package com.dornenor.aichat.ui;

import com.dornenor.aichat.R;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GenderIdMap extends Lambda<HashMap<Integer, Integer>> implements Function0<HashMap<Integer, Integer>> {
      public static final GenderIdMap INSTANCE = new GenderIdMap();

      public GenderIdMap() {
         super(0);
      }

      @Override
      @NotNull
      public final HashMap<Integer, Integer> invoke() {
         // Each call builds a new map, and CreateFriendFragment's lazy holder calls it once.
         HashMap<Integer, Integer> map = new HashMap<>();
         map.put(R.id.rb_female, 0);
         map.put(R.id.rb_male, 1);
         map.put(R.id.rb_private, 2);
         return map;
      }
   }
