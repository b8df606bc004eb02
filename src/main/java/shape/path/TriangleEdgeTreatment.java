/*
 * Replaces an edge with two equal legs that meet at a peak on the edge's center, with the peak on
 * the negative-y side of the edge frame. It always asks the path provider to treat this edge as
 * intersecting.
 */
package shape.path;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * Edge treatment that replaces the straight edge with a triangle centered on the edge.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment {
	public final float size;

	public TriangleEdgeTreatment(float size) {
		this.size = size - 0.001F;
	}

	@Override
	public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
		// endLength and verticalOffset both equal size/√2, so each leg has length size at 45°. For
		// a size of about 10, the ends sit about 7.07 either side of center at y ≈ 2.93, and the
		// peak is at y ≈ −4.14.
		float endLength = (float)(this.size * Math.sqrt(2.0D) / 2.0D);
		float verticalOffset = (float)Math.sqrt(Math.pow(this.size, 2.0D) - Math.pow(endLength, 2.0D));
		shapePath.reset(center - endLength, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)) + verticalOffset);
		shapePath.lineTo(center, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)));
		shapePath.lineTo(center + endLength, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)) + verticalOffset);
	}

	@Override
	public boolean forceIntersection() {
		// Returning true sends this edge into the provider's separate corner path whenever
		// intersection is allowed.
		return true;
	}
}
