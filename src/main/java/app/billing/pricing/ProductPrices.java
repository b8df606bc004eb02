/*
 * Indexes a list of product details by product id and builds GooglePrice values for the year,
 * year-keep, week and forever offers. The lowPrice flag picks the regular or low-price SkuType for
 * each offer. The second GooglePrice slot holds a comparison price: the SkuYearOriginal price for
 * the two yearly offers, or, in low-price mode only, the regular week or forever price. The yearly
 * offers also get a whole-number saving percentage from countPercent. A product absent from the
 * list yields an empty string, and a missing pair yields "0%".
 */
package app.billing.pricing;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.text.Regex;

import com.dornenor.aichat.data.FixProductDetails;
import com.dornenor.aichat.data.GooglePrice;
import com.dornenor.aichat.data.SkuType;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class ProductPrices {

    @NotNull
    public static final ProductPricesCompanion Companion = new ProductPricesCompanion(null);
    /**
     * Filled once in the constructor; every offer lookup goes through getDetails into this map.
     */
    @NotNull
    public final HashMap<String, FixProductDetails> detailsById;
    @NotNull
    public final List<FixProductDetails> productDetails;
    @NotNull
    public final Lazy decimalFormat;
    @NotNull
    public final Lazy regex;
    /**
     * Chooses the low-price SKU variants and, for week and forever, turns on the comparison
     * against the regular SKU.
     */
    public final boolean lowPrice;

    public ProductPrices(@NotNull List<FixProductDetails> list, boolean lowPrice) {
        this.productDetails = list;
        this.lowPrice = lowPrice;
        this.detailsById = new HashMap<>();
        // If two details share a product id, the later one in the list replaces the earlier one.
        // An empty list leaves every lookup null.
        for (FixProductDetails fixProductDetails : list) {
            this.detailsById.put(fixProductDetails.getProductId(), fixProductDetails);
        }
        this.regex = LazyKt.lazy(ProductRegexInit.instance);
        this.decimalFormat = LazyKt.lazy(ProductFormatInit.instance);
    }

    @NotNull
    public final GooglePrice getYearKeepPrice() {
        SkuType skuType;
        String price;
        String price2;
        if (this.lowPrice) {
            skuType = SkuType.SkuYearKeepLow;
        } else {
            skuType = SkuType.SkuYearKeep;
        }
        FixProductDetails details = getDetails(skuType);
        // The keep offer, in either mode, is measured against the same original yearly product.
        FixProductDetails details2 = getDetails(SkuType.SkuYearOriginal);
        String str = "";
        if (details == null || (price = details.getPrice()) == null) {
            price = str;
        }
        if (details2 == null || (price2 = details2.getPrice()) == null) {
            price2 = str;
        }
        String countPercent = countPercent(details, details2);
        // The slots are filled in this order: offer price text, original price text, an empty
        // third slot, and the saving percentage.
        return new GooglePrice(price, price2, "", countPercent);
    }

    public final FixProductDetails getDetails(SkuType skuType) {
        // Maps the SkuType to its store product id; an id missing from the list returns null,
        // which callers turn into "".
        return this.detailsById.get(skuType.getGoogleProductId());
    }

    @NotNull
    public final GooglePrice getWeekPrice() {
        SkuType skuType;
        FixProductDetails fixProductDetails;
        String str;
        String str2;
        if (this.lowPrice) {
            skuType = SkuType.SkuWeekLow;
        } else {
            skuType = SkuType.SkuWeek;
        }
        FixProductDetails details = getDetails(skuType);
        if (this.lowPrice) {
            // Only in low-price mode is the regular weekly product fetched as the comparison
            // price; otherwise that slot ends up empty.
            fixProductDetails = getDetails(SkuType.SkuWeek);
        } else {
            fixProductDetails = null;
        }
        String str3 = "";
        if (details == null || (str = details.getPrice()) == null) {
            str = str3;
        }
        if (fixProductDetails == null || (str2 = fixProductDetails.getPrice()) == null) {
            str2 = str3;
        }
        return new GooglePrice(str, str2, "", "");
    }

    @NotNull
    public final GooglePrice getYearPrice() {
        SkuType skuType;
        String str;
        String str2;
        if (this.lowPrice) {
            skuType = SkuType.SkuYearLow;
        } else {
            skuType = SkuType.SkuYear;
        }
        FixProductDetails details = getDetails(skuType);
        // The same original yearly product serves as the reference for both the regular and the
        // low-price yearly offer.
        FixProductDetails details2 = getDetails(SkuType.SkuYearOriginal);
        String str3 = "";
        if (details == null || (str = details.getPrice()) == null) {
            str = str3;
        }
        if (details2 == null || (str2 = details2.getPrice()) == null) {
            str2 = str3;
        }
        String countPercent = countPercent(details, details2);
        return new GooglePrice(str, str2, "", countPercent);
    }

    @NotNull
    public final GooglePrice getForeverPrice() {
        SkuType skuType;
        FixProductDetails fixProductDetails;
        String str;
        String str2;
        if (this.lowPrice) {
            skuType = SkuType.SkuForeverLow;
        } else {
            skuType = SkuType.SkuForever;
        }
        FixProductDetails details = getDetails(skuType);
        if (this.lowPrice) {
            // As with the weekly offer, the regular forever product is the comparison only in
            // low-price mode.
            fixProductDetails = getDetails(SkuType.SkuForever);
        } else {
            fixProductDetails = null;
        }
        String str3 = "";
        if (details == null || (str = details.getPrice()) == null) {
            str = str3;
        }
        if (fixProductDetails == null || (str2 = fixProductDetails.getPrice()) == null) {
            str2 = str3;
        }
        return new GooglePrice(str, str2, "", "");
    }

    public final String countPercent(FixProductDetails fixProductDetails, FixProductDetails fixProductDetails2) {
        Long l = null;
        Long originalMicros = null;
        if (fixProductDetails != null) {
            l = fixProductDetails.getPriceAmountMicros();
        }
        if (fixProductDetails2 != null) {
            originalMicros = fixProductDetails2.getPriceAmountMicros();
        }
        // Both details must be present; if either is missing, the result is "0%".
        if (l != null && originalMicros != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("countPer() called with: price = ");
            sb.append(l);
            sb.append(", originalPrice = ");
            sb.append(originalMicros);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("countPer() called with: detail = ");
            sb2.append(fixProductDetails);
            sb2.append(", detailOriginal = ");
            sb2.append(fixProductDetails2);
            // share of the original price that is saved, in whole percent
            int percent = (int) ((originalMicros - l) * 1.0 / originalMicros.longValue() * 100.0);
            return percent + "%";
        }
        return "0%";
    }

    /**
     * Builds the same US-symbol two-decimal format as PriceInfoFormatInit, serving as the
     * initializer for this class's decimalFormat lazy field.
     */
    public static final class ProductFormatInit extends Lambda<DecimalFormat> implements Function0<DecimalFormat> {
        public static final ProductFormatInit instance = new ProductFormatInit();

        public ProductFormatInit() {
            super(0);
        }

        @Override
        @NotNull
        public final DecimalFormat invoke() {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            return decimalFormat;
        }
    }

    /**
     * Builds the same one-to-100-character numeric-run regex as PriceInfoRegexInit, serving as the
     * initializer for this class's regex lazy field.
     */
    public static final class ProductRegexInit extends Lambda<Regex> implements Function0<Regex> {
        public static final ProductRegexInit instance = new ProductRegexInit();

        public ProductRegexInit() {
            super(0);
        }

        @Override
        @NotNull
        public final Regex invoke() {
            return new Regex("[\\d., ]{1,100}");
        }
    }

    /**
     * Holds no state. The DefaultConstructorMarker constructor only delegates to the plain one.
     */
    public static final class ProductPricesCompanion {
        public ProductPricesCompanion() {
        }

        public ProductPricesCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
