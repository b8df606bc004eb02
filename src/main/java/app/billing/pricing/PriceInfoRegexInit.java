package app.billing.pricing;

import functions.Function0;

import text.PriceRegex;

import internal.KotlinLambda;

import org.jetbrains.annotations.NotNull;

/**
 * Lazy initializer for the price regex, which matches runs of 1 to 100 digits, dots, commas or
 * spaces.
 */
public final class PriceInfoRegexInit extends KotlinLambda<PriceRegex> implements Function0<PriceRegex> {
    public static final PriceInfoRegexInit instance = new PriceInfoRegexInit();

    public PriceInfoRegexInit() {
        super(0);
    }

    @Override
    @NotNull
    public final PriceRegex invoke() {
        return new PriceRegex("[\\d., ]{1,100}");
    }
}
