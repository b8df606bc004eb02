/*
 * A single int constant, inlined into any class that reads it.
 */
package app.resources2;

//	Dimensions
public final class DimenResources
{
	public static final int dimenSlot01 = 2131034112;
}
