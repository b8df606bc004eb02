/*
 * Turns up to four optional product details (year, week, quarter and year-retain) into GooglePrice
 * display values. Each amount is read from the detail's micro-unit price, scaled (divided by 12,
 * or multiplied by 5 or 2), and printed with a lazily built two-decimal format. The result is then
 * spliced into the product's own price text through a lazily built regex, so the currency marks
 * stay as the text had them. A missing detail counts as zero and its text as empty. The four
 * get...Details methods at the end only forward to the matching price builders.
 */
package app.billing.pricing;

import kotlin.text.Regex;

import com.dornenor.aichat.data.FixProductDetails;
import com.dornenor.aichat.data.GooglePrice;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductPriceInfo {
    @Nullable
    public final FixProductDetails yearDetails;
    @Nullable
    public final FixProductDetails weekDetails;
    @Nullable
    public final FixProductDetails quarterDetails;
    @Nullable
    public final FixProductDetails yearRetainDetails;
    /**
     * Holds the lazily created two-decimal format, read only through getDecimalFormat.
     */
    @NotNull
    public final Lazy decimalFormat$delegate;
    /**
     * Holds the lazily created numeric-run regex, read only through getRegex.
     */
    @NotNull
    public final Lazy regex$delegate;

    public ProductPriceInfo(@Nullable FixProductDetails yearDetails, @Nullable FixProductDetails weekDetails, @Nullable FixProductDetails quarterDetails, @Nullable FixProductDetails yearRetainDetails) {
        this.yearDetails = yearDetails;
        this.weekDetails = weekDetails;
        this.quarterDetails = quarterDetails;
        this.yearRetainDetails = yearRetainDetails;
        // Neither helper is built until first read; Kotlin's lazy(initializer) synchronizes by
        // default, so each instance creates at most one of each.
        this.regex$delegate = LazyKt.lazy(PriceInfoRegexInit.instance);
        this.decimalFormat$delegate = LazyKt.lazy(PriceInfoFormatInit.instance);
    }

    // yearly price spread over twelve months
    public final String getMonthPrice() {
        String price;
        FixProductDetails fixProductDetails = this.yearDetails;
        // With a yearly price of 59990000 micros, this gives 59.99 / 12 ≈ 4.9992, which
        // formatPrice prints as "5.00".
        float priceValue = getPriceValue(fixProductDetails) / ((float) 12);
        FixProductDetails fixProductDetails2 = this.yearDetails;
        // A null year detail or null price text passes null, which makes formatPrice return "".
        return formatPrice((fixProductDetails2 == null || (price = fixProductDetails2.getPrice()) == null) ? null : price, priceValue);
    }

    public final Regex getRegex() {
        return (Regex) this.regex$delegate.getValue();
    }

    public final DecimalFormat getDecimalFormat() {
        return (DecimalFormat) this.decimalFormat$delegate.getValue();
    }

    public final float getPriceValue(FixProductDetails fixProductDetails) {
        long j;
        FixProductDetails fixProductDetails2 = fixProductDetails;
        if (fixProductDetails2 != null) {
            j = fixProductDetails2.getPriceAmountMicros();
        } else {
            j = 0;
        }
        // Micro units divide by one million, so 4990000 becomes 4.99, and a null detail gives 0.
        // Float keeps about seven significant digits, so very large amounts lose cents.
        return ((float) j) / 1000000.0f;
    }

    @NotNull
    public final GooglePrice getYearRetainPrice() {
        GooglePrice googlePrice;
        String price;
        float priceValue = getPriceValue(this.yearDetails);
        float priceValue2 = getPriceValue(this.yearRetainDetails);
        StringBuilder sb = new StringBuilder();
        sb.append("getYearRetainPrice() called ");
        sb.append(priceValue);
        sb.append("====");
        sb.append(priceValue2);
        // A zero on either side gives "0% OFF". Otherwise the share saved is cut toward zero: year
        // 59.99 and retain 29.99 give 30 * 100 / 59.99 ≈ 50.008, so "50% OFF". A retain price
        // above the year price gives a negative percentage.
        String str = (priceValue > 0.0f ? 1 : (priceValue == 0.0f ? 0 : -1)) == 0 || (priceValue2 > 0.0f ? 1 : (priceValue2 == 0.0f ? 0 : -1)) == 0 ? "0% OFF" : ((int) (((priceValue - priceValue2) * ((float) 100)) / priceValue)) + "% OFF";
        String str2 = "";
        FixProductDetails fixProductDetails = this.yearRetainDetails;
        if (!(fixProductDetails == null || (price = fixProductDetails.getPrice()) == null)) {
            str2 = price;
        }
        // The total is five times the retain amount, written into the retain product's own price
        // text.
        String totalPrice = getTotalPrice(this.yearRetainDetails, 5);
        // The slots are filled in this order: retain price text, its fivefold total, an empty
        // monthly slot, and the discount label.
        googlePrice = new GooglePrice(str2, totalPrice, "", str);
        return googlePrice;
    }

    // puts the formatted amount in place of the number inside the given price text
    public final String formatPrice(String str, float f) {
        DecimalFormat decimalFormat = getDecimalFormat();
        Float valueOf = Float.valueOf(f);
        String targetPriceWithoutUnit = decimalFormat.format(valueOf);
        if (str != null) {
            // Every numeric run in the text is replaced. For example, "US$ 59.99" with 4.9992
            // matches " 59.99", including the leading space, and so becomes "US$5.00".
            String replaced = getRegex().replace(str, targetPriceWithoutUnit);
            if (replaced != null) {
                return replaced;
            }
        }
        // A null price text yields "" rather than a bare number, so a missing product shows
        // nothing.
        return "";
    }

    public final String getTotalPrice(FixProductDetails fixProductDetails, int i) {
        String str;
        String str2;
        // For example, a quarter priced 19990000 micros with i = 2 gives 39.98, shown as "39.98"
        // inside the quarter's price text.
        float priceValue = getPriceValue(fixProductDetails) * ((float) i);
        if (!(fixProductDetails == null || (str = fixProductDetails.getPrice()) == null)) {
            str2 = str;
        } else {
            str2 = null;
        }
        return formatPrice(str2, priceValue);
    }

    @NotNull
    public final GooglePrice getYearPrice() {
        String str;
        GooglePrice googlePrice;
        String price3;
        FixProductDetails fixProductDetails = this.yearDetails;
        if (!(fixProductDetails == null || (price3 = fixProductDetails.getPrice()) == null)) {
            str = price3;
        } else {
            str = "";
        }
        String totalPrice = getTotalPrice(this.yearDetails, 5);
        String monthPrice = getMonthPrice();
        // Unlike the other builders, only the yearly price fills the monthly slot, using
        // getMonthPrice; the discount slot stays empty.
        googlePrice = new GooglePrice(str, totalPrice, monthPrice, "");
        return googlePrice;
    }

    @NotNull
    public final GooglePrice getQuarterPrice() {
        String str;
        GooglePrice googlePrice;
        String price3;
        FixProductDetails fixProductDetails = this.quarterDetails;
        if (!(fixProductDetails == null || (price3 = fixProductDetails.getPrice()) == null)) {
            str = price3;
        } else {
            str = "";
        }
        // The quarter total is twice its amount; the monthly and discount slots stay empty.
        googlePrice = new GooglePrice(str, getTotalPrice(this.quarterDetails, 2), "", "");
        return googlePrice;
    }

    @NotNull
    public final GooglePrice getWeekPrice() {
        GooglePrice googlePrice;
        String price2;
        FixProductDetails fixProductDetails = this.weekDetails;
        // The weekly offer carries only its raw price text, with no scaled total, monthly or
        // discount values.
        googlePrice = new GooglePrice((fixProductDetails == null || (price2 = fixProductDetails.getPrice()) == null) ? "" : price2, "", "", "");
        return googlePrice;
    }

    // The names GooglePayViewModel reads the prices under.
    public final GooglePrice getYearDetails() { return getYearPrice(); }
    /**
     * Each of these rebuilds its GooglePrice on every call. Only the format and regex are cached,
     * and these getters return GooglePrice, not the FixProductDetails fields of the same names.
     */
    public final GooglePrice getWeekDetails() { return getWeekPrice(); }
    public final GooglePrice getQuarterDetails() { return getQuarterPrice(); }
    public final GooglePrice getYearRetainDetails() { return getYearRetainPrice(); }
}
