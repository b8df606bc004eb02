/*
 * Builds a DecimalFormat that always prints exactly two decimal places, handed out through the
 * shared instance as a zero-argument initializer for Kotlin lazy fields.
 */
package app.billing.pricing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PriceInfoFormatInit extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
    public static final PriceInfoFormatInit instance = new PriceInfoFormatInit();

    public PriceInfoFormatInit() {
        super(0);
    }

    @Override
    @NotNull
    public final DecimalFormat invoke() {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // US symbols fix the decimal separator as a period whatever the device locale is, so 4.5f
        // prints as "4.50" and never "4,50".
        decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
        return decimalFormat;
    }
}
