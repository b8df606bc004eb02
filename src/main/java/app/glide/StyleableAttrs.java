/*
 * Holds three public static arrays of attribute resource ids, one per named group, with entries in
 * the order listed.
 */
package app.glide;

/**
 * Groups of attribute resource ids.
 */
@SuppressWarnings("ALL")
public final class StyleableAttrs {

	public static final int[] requestOptionsAttrs = {
			2130968986,
			2130969675,
	};
	public static final int[] requestBuilderAttrs = {
			2130969410,
			2130969534,
	};
	public static final int[] glideManagerAttrs = {
			2130968647,
			2130968684,
			2130969316,
			2130969552,
			2130969703,
			2130969783,
			2130969799,
			2130969802,
			2130969804,
	};
}
