/*
 * Fifteen int constants for id slots, inlined into readers at compile time, with no two sharing a
 * value.
 */
package app.resources2;

//	IDs2
public final class IdResources
{
	/**
	 * Values run from 2131755009 (idSlot13) to 2131755029 (idSlot03), 21 numbers with 15 used, so
	 * slot names give no value order.
	 */
	public static final int idSlot01 = 2131755019;
	public static final int idSlot02 = 2131755022;
	public static final int idSlot03 = 2131755029;
	public static final int idSlot04 = 2131755014;
	public static final int idSlot05 = 2131755012;
	public static final int idSlot06 = 2131755016;
	public static final int idSlot07 = 2131755021;
	public static final int idSlot08 = 2131755024;
	public static final int idSlot09 = 2131755017;
	public static final int idSlot10 = 2131755015;
	public static final int idSlot11 = 2131755020;
	public static final int idSlot12 = 2131755025;
	public static final int idSlot13 = 2131755009;
	public static final int idSlot14 = 2131755018;
	public static final int idSlot15 = 2131755023;
}
