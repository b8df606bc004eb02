package com.dornenor.aichat.ui;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Each call creates a new Gson, which prints a pricing phase as JSON; the fragment's lazy
 * delegate keeps one per fragment.
 */
public final class PriceFormatterProvider extends Lambda<Gson> implements Function0<Gson> {
   public static final PriceFormatterProvider INSTANCE = new PriceFormatterProvider();

   @Override
   @NotNull
   public final Gson invoke() {
      return new Gson();
   }

   public PriceFormatterProvider() {
      // An arity of 0 matches Function0.
      super(0);
   }
}
