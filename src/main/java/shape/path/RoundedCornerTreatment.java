/*
 * Draws a corner as a circular arc of the given angle. Its radius is radius × interpolation, so
 * radius 8 at 0.5 starts at (0,4) and arcs inside a 4×4 box.
 */
package shape.path;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class RoundedCornerTreatment extends CornerTreatment {
	public float cornerRadius;

	public RoundedCornerTreatment() {
		this.cornerRadius = -1.0F;
	}

	@Override
	public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
		shapePath.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
		float diameter = 2.0F * radius * interpolation;
		shapePath.addArc(0.0F, 0.0F, diameter, diameter, 180.0F, angle);
	}
}
