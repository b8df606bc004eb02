package com.dornenor.aichat.ui;

import JShnZuINO.ZWE_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Each call creates a new ZWE_2; the fragment's lazy delegate keeps one per fragment.
 */
public final class PriceFormatterProvider extends Lambda<ZWE_2> implements Function0<ZWE_2> {
   public static final PriceFormatterProvider INSTANCE = new PriceFormatterProvider();

   @Override
   @NotNull
   public final ZWE_2 invoke() {
      return new ZWE_2();
   }

   public PriceFormatterProvider() {
      // An arity of 0 matches Function0.
      super(0);
   }
}
