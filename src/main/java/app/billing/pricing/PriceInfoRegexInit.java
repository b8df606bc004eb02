/*
 * Supplies, as a zero-argument lazy initializer, a regex that matches runs of one to 100 digits,
 * periods, commas or spaces, the numeric part of a price text.
 */
package app.billing.pricing;

import kotlin.jvm.functions.Function0;

import kotlin.text.Regex;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PriceInfoRegexInit extends Lambda<Regex> implements Function0<Regex> {
    public static final PriceInfoRegexInit instance = new PriceInfoRegexInit();

    public PriceInfoRegexInit() {
        super(0);
    }

    @Override
    @NotNull
    public final Regex invoke() {
        // A run longer than 100 characters matches as several pieces, and each piece is replaced
        // on its own.
        return new Regex("[\\d., ]{1,100}");
    }
}
