/*
 * Corner size that ignores the bounds passed in and always returns the one float it was built
 * with. Equality and the hash code both depend only on that float.
 */
package shape.path;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
	public final float size;

	public AbsoluteCornerSize(float size) {
		this.size = size;
	}

	@Override
	public float getCornerSize(RectF bounds) {
		return this.size;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof AbsoluteCornerSize)) {
			return false;
		} else {
			AbsoluteCornerSize that = (AbsoluteCornerSize)o;
			return this.size == that.size;
		}
	}

	@Override
	public int hashCode() {
		// The float is boxed into a one-element array so the hash is derived from that value
		// alone.
		return Arrays.hashCode(new Object[]{this.size});
	}
}
