package shape.path;

/**
 * Edge treatment that replaces the straight edge with a triangle centered on the edge.
 */
public final class TriangleEdgeTreatment extends EdgeTreatment {
	public final float size;

	public TriangleEdgeTreatment(float size) {
		this.size = size - 0.001F;
	}

	@Override
	public void XBLtLhuy(float length, float center, float interpolation, ShapePath shapePath) {
		float endLength = (float)(this.size * Math.sqrt(2.0D) / 2.0D);
		float verticalOffset = (float)Math.sqrt(Math.pow(this.size, 2.0D) - Math.pow(endLength, 2.0D));
		shapePath.svGg(center - endLength, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)) + verticalOffset);
		shapePath.lPzWuZu(center, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)));
		shapePath.lPzWuZu(center + endLength, (float)(-(this.size * Math.sqrt(2.0D) - (double)this.size)) + verticalOffset);
	}

	@Override
	public boolean tDgmK() {
		return true;
	}
}
