/*
 * Input filter for editable text that lets an edit through only when the resulting text parses as
 * an int within the inclusive bounds, given in either order. filter builds the prospective text
 * and accepts it by returning null; otherwise it returns an empty replacement.
 */
package almeZo;

import android.text.InputFilter;
import android.text.Spanned;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntRangeInputFilter implements InputFilter {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final int min;
    public final int max;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public IntRangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    @Nullable
    public CharSequence filter(@Nullable CharSequence source, int start, int end, @Nullable Spanned dest, int dstart, int dend) {
        try {
            StringBuilder sb = new StringBuilder(dest != null ? dest : "");
            // The source replaces the dest range; an empty source is a deletion that cuts it.
            sb.replace(dstart, dend, String.valueOf(source));
            // A lone "-" is let through so a negative number can be typed, even though it does not
            // parse yet.
            if (Intrinsics.areEqual((Object) sb.toString(), (Object) "-")) {
                return null;
            }
            // Empty or non-numeric text and values beyond int range throw NumberFormatException,
            // which leads to rejection.
            int number = Integer.parseInt(sb.toString());
            new StringBuilder().append("filter() called with: source = ").append(source).append(", start = ").append(start).append(", end = ").append(end).append(", dest = ").append(dest).append(", dstart = ").append(dstart).append(", dend = ").append(dend).append("======").append(number).append("===").append(sb);
            // E.g. with min 1, max 100 and dest "10", typing "0" gives 100 and is accepted, while
            // typing "5" gives 105 and is dropped.
            if (inRange(this.min, this.max, number)) {
                return null;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Under the InputFilter contract "" replaces the source, so an insertion is discarded; a
        // deletion, whose source is already empty, still goes through.
        return "";
    }

    /**
     * Bounds are inclusive and may come in either order: inRange(10, 1, 5) is true. Equal bounds
     * take the second branch and accept only that one value.
     */
    public final boolean inRange(int min, int max, int value) {
        if (max > min) {
            if (min > value || value > max) {
                return false;
            }
            return true;
        } else if (max > value || value > min) {
            return false;
        } else {
            return true;
        }
    }
}
