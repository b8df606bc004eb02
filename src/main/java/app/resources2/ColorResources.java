/*
 * Eight int constants for color slots and no behavior; being compile-time constants, they are
 * inlined into readers, so changing one means recompiling them.
 */
package app.resources2;

//	Colors
public final class ColorResources
{
	public static final int colorSlot01 = 2131099672;
	public static final int colorSlot02 = 2131099667;
	public static final int colorSlot03 = 2131099654;
	public static final int colorSlot04 = 2131099669;
	public static final int colorSlot05 = 2131099670;
	public static final int colorSlot06 = 2131099668;
	public static final int colorSlot07 = 2131099653;
	public static final int colorSlot08 = 2131099671;
}
