/*
 * Holds 45 int constants for drawable slots and nothing else. Each is a compile-time constant, so
 * readers get the value inlined and must be recompiled after an edit. No two slots share a value,
 * and slot order does not follow value order.
 */
package app.resources2;

//	Drawables2
public final class DrawableResources
{
	/**
	 * Values fall between 2131230727 and 2131230804, a span of 78 numbers with 45 used, so some
	 * numbers in between belong to no slot.
	 */
	public static final int drawableSlot01 = 2131230802;
	public static final int drawableSlot02 = 2131230757;
	public static final int drawableSlot03 = 2131230786;
	public static final int drawableSlot04 = 2131230737;
	public static final int drawableSlot05 = 2131230777;
	public static final int drawableSlot06 = 2131230744;
	public static final int drawableSlot07 = 2131230753;
	public static final int drawableSlot08 = 2131230788;
	public static final int drawableSlot09 = 2131230799;
	public static final int drawableSlot10 = 2131230800;
	public static final int drawableSlot11 = 2131230751;
	public static final int drawableSlot12 = 2131230787;
	public static final int drawableSlot13 = 2131230756;
	public static final int drawableSlot14 = 2131230730;
	public static final int drawableSlot15 = 2131230754;
	public static final int drawableSlot16 = 2131230729;
	public static final int drawableSlot17 = 2131230789;
	public static final int drawableSlot18 = 2131230734;
	public static final int drawableSlot19 = 2131230797;
	public static final int drawableSlot20 = 2131230790;
	public static final int drawableSlot21 = 2131230791;
	public static final int drawableSlot22 = 2131230743;
	public static final int drawableSlot23 = 2131230776;
	public static final int drawableSlot24 = 2131230785;
	public static final int drawableSlot25 = 2131230798;
	public static final int drawableSlot26 = 2131230764;
	public static final int drawableSlot27 = 2131230779;
	public static final int drawableSlot28 = 2131230778;
	public static final int drawableSlot29 = 2131230775;
	public static final int drawableSlot30 = 2131230801;
	public static final int drawableSlot31 = 2131230793;
	public static final int drawableSlot32 = 2131230747;
	public static final int drawableSlot33 = 2131230758;
	public static final int drawableSlot34 = 2131230735;
	public static final int drawableSlot35 = 2131230731;
	public static final int drawableSlot36 = 2131230742;
	/**
	 * Largest value in the class, one above drawableSlot45 at 2131230803.
	 */
	public static final int drawableSlot37 = 2131230804;
	public static final int drawableSlot38 = 2131230748;
	/**
	 * Smallest value in the class; it sits below drawableSlot16 (2131230729) though its slot
	 * number is higher.
	 */
	public static final int drawableSlot39 = 2131230727;
	public static final int drawableSlot40 = 2131230736;
	public static final int drawableSlot41 = 2131230792;
	public static final int drawableSlot42 = 2131230796;
	public static final int drawableSlot43 = 2131230746;
	public static final int drawableSlot44 = 2131230794;
	/**
	 * Last slot by name but not by value: 2131230803 ranks second highest, after drawableSlot37.
	 */
	public static final int drawableSlot45 = 2131230803;
}
