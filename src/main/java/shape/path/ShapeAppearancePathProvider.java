/*
 * Builds an outline Path from a ShapeAppearanceModel inside a rectangle, indexing corners
 * clockwise from 0 at top-right to 3 at top-left. One pass turns each corner treatment into a
 * local ShapePath plus a matrix that moves it onto the matching corner of the bounds, and it
 * places an edge frame at that corner's end point. A second pass stitches corner, edge, corner
 * into one contour. Edges that overlap a corner, or that force intersection, go into a separate
 * path that is unioned in at the end. Scratch arrays and paths are instance fields, so one
 * instance cannot serve two calculatePath calls at the same time.
 */
package shape.path;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

/**
 * This class returns a Path for the provided {@link ShapeAppearanceModel}. The Path is drawn using
 * the {@link CornerSize}, {@link CornerTreatment}, and {@link EdgeTreatment} provided within the
 * ShapeAppearanceModel.
 */
public class ShapeAppearancePathProvider {
	/**
	 * Each corner shape in its own local frame, indexed by corner number.
	 */
	public final ShapePath[] cornerShapes;
	/**
	 * Maps each local corner shape onto its corner of the bounds.
	 */
	public final Matrix[] cornerTransforms;
	/**
	 * Places each edge's local frame at the end point of the corner that precedes it.
	 */
	public final Matrix[] edgeTransforms;
	public final PointF tempCornerPoint;
	public final Path cornerPath;
	/**
	 * Rectangle of the current bounds, used to clip intersecting edges.
	 */
	public final Path boundsPath;
	public final ShapePath scratchShapePath;
	/**
	 * Two-element x,y buffers for matrix point mapping, overwritten by nearly every helper.
	 */
	public final float[] tempPoints;
	public final float[] tempNextPoints;
	public final Path cornerPathBuffer;
	/**
	 * Corner outline in bounds coordinates, rebuilt on each intersection test.
	 */
	public final Path intersectPath;
	public boolean allowIntersection;

	public ShapeAppearancePathProvider() {
		this.cornerShapes = new ShapePath[4];
		this.cornerTransforms = new Matrix[4];
		this.edgeTransforms = new Matrix[4];
		this.tempCornerPoint = new PointF();
		this.cornerPath = new Path();
		this.boundsPath = new Path();
		this.scratchShapePath = new ShapePath();
		this.tempPoints = new float[2];
		this.tempNextPoints = new float[2];
		this.cornerPathBuffer = new Path();
		this.intersectPath = new Path();
		this.allowIntersection = true;

		for (int i = 0; i < 4; ++i) {
			this.cornerShapes[i] = new ShapePath();
			this.cornerTransforms[i] = new Matrix();
			this.edgeTransforms[i] = new Matrix();
		}

	}

	/**
	 * The JVM creates INSTANCE when getInstance first loads this holder class.
	 */
	public static class InstanceHolder {
		public static final ShapeAppearancePathProvider INSTANCE = new ShapeAppearancePathProvider();
	}

	public static ShapeAppearancePathProvider getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public void calculatePath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, Path path) {
		this.calculatePath(shapeAppearance, interpolation, bounds, (ShapeAppearancePathProvider.ShapePathListener) null, path);
	}

	public void calculatePath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, ShapeAppearancePathProvider.ShapePathListener listener, Path path) {
		// Rewinding the output and scratch paths keeps geometry from an earlier call from building
		// up.
		path.rewind();
		this.cornerPath.rewind();
		this.boundsPath.rewind();
		this.boundsPath.addRect(bounds, Path.Direction.CW);
		ShapeAppearancePathProvider.RenderParams params = new ShapeAppearancePathProvider.RenderParams(shapeAppearance, interpolation, bounds, listener, path);

		int i;
		// All corners must be set up before any appending, because appendEdgePath reads the next
		// corner's shape and transform. Edge 3 needs corner 0.
		for (i = 0; i < 4; ++i) {
			this.setupCornerPath(params, i);
			this.setupEdgeTransform(i);
		}

		for (i = 0; i < 4; ++i) {
			this.appendCornerPath(params, i);
			this.appendEdgePath(params, i);
		}

		path.close();
		this.cornerPath.close();
		// The union is skipped when no edge was diverted into cornerPath.
		if (!this.cornerPath.isEmpty()) {
			path.op(this.cornerPath, Path.Op.UNION);
		}

	}

	public final void appendEdgePath(RenderParams params, int index) {
		// The modulo wraps edge 3 around to corner 0, which closes the loop.
		int nextIndex = (index + 1) % 4;
		this.tempPoints[0] = this.cornerShapes[index].endX;
		this.tempPoints[1] = this.cornerShapes[index].endY;
		this.cornerTransforms[index].mapPoints(this.tempPoints);
		this.tempNextPoints[0] = this.cornerShapes[nextIndex].startX;
		this.tempNextPoints[1] = this.cornerShapes[nextIndex].startY;
		this.cornerTransforms[nextIndex].mapPoints(this.tempNextPoints);
		// The length is the distance between this corner's mapped end and the next corner's mapped
		// start. With bounds 100×50 and zero-size corners, edge 0 runs from (100,0) to (100,50),
		// giving 50.
		float edgeLength = (float)Math.hypot((double)(this.tempPoints[0] - this.tempNextPoints[0]), (double)(this.tempPoints[1] - this.tempNextPoints[1]));
		// The length is shortened by 0.001 and clamped at 0, so corners that meet or overlap give
		// a zero-length edge rather than a negative one.
		edgeLength = Math.max(edgeLength - 0.001F, 0.0F);
		float edgeCenterOffset = this.getEdgeCenterOffset(params.bounds, index);
		this.scratchShapePath.reset(0.0F, 0.0F);
		EdgeTreatment edgeTreatment = this.getEdgeTreatment(index, params.shapeAppearance);
		edgeTreatment.getEdgePath(edgeLength, edgeCenterOffset, params.interpolation, this.scratchShapePath);
		this.cornerPathBuffer.reset();
		this.scratchShapePath.applyToPath(this.edgeTransforms[index], this.cornerPathBuffer);
		// Edges that overlap the neighbouring corners are clipped to the bounds and drawn into the separate corner path
		if (this.allowIntersection && (edgeTreatment.forceIntersection() || this.intersectsCornerBounds(this.cornerPathBuffer, index) || this.intersectsCornerBounds(this.cornerPathBuffer, nextIndex))) {
			this.cornerPathBuffer.op(this.cornerPathBuffer, this.boundsPath, Path.Op.DIFFERENCE);
			this.tempPoints[0] = this.scratchShapePath.startX;
			this.tempPoints[1] = this.scratchShapePath.startY;
			this.edgeTransforms[index].mapPoints(this.tempPoints);
			// The diverted edge begins its own subpath in cornerPath at its mapped start point,
			// rather than joining the previous diverted edge.
			this.cornerPath.moveTo(this.tempPoints[0], this.tempPoints[1]);
			this.scratchShapePath.applyToPath(this.edgeTransforms[index], this.cornerPath);
		} else {
			// A non-intersecting edge continues the main contour from where the corner path ended.
			this.scratchShapePath.applyToPath(this.edgeTransforms[index], params.path);
		}

		if (params.listener != null) {
			params.listener.onEdgePath(this.scratchShapePath, this.edgeTransforms[index], index);
		}

	}

	/**
	 * Builds the corner outline in bounds coordinates and replaces edgePath in place with its
	 * intersection with that outline. The method returns true when the bounds of the remaining
	 * path are not empty, or when they are wider and taller than 1.
	 */
	public final boolean intersectsCornerBounds(Path edgePath, int index) {
		this.intersectPath.reset();
		this.cornerShapes[index].applyToPath(this.cornerTransforms[index], this.intersectPath);
		RectF bounds = new RectF();
		edgePath.computeBounds(bounds, true);
		this.intersectPath.computeBounds(bounds, true);
		edgePath.op(this.intersectPath, Path.Op.INTERSECT);
		edgePath.computeBounds(bounds, true);
		return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
	}

	public final void appendCornerPath(RenderParams params, int index) {
		this.tempPoints[0] = this.cornerShapes[index].startX;
		this.tempPoints[1] = this.cornerShapes[index].startY;
		this.cornerTransforms[index].mapPoints(this.tempPoints);
		// Corner 0 opens the contour; each later corner is joined by a straight line from the end
		// of the previous edge.
		if (index == 0) {
			params.path.moveTo(this.tempPoints[0], this.tempPoints[1]);
		} else {
			params.path.lineTo(this.tempPoints[0], this.tempPoints[1]);
		}

		this.cornerShapes[index].applyToPath(this.cornerTransforms[index], params.path);
		if (params.listener != null) {
			params.listener.onCornerPath(this.cornerShapes[index], this.cornerTransforms[index], index);
		}

	}

	/**
	 * The treatment always draws a 90° corner. Its frame is moved to the bounds corner and rotated
	 * by (index+1)×90, so corner 0 is placed at top-right and rotated 90°.
	 */
	public final void setupCornerPath(RenderParams params, int index) {
		CornerSize size = this.getCornerSize(index, params.shapeAppearance);
		this.getCornerTreatment(index, params.shapeAppearance).getCornerPath(this.cornerShapes[index], 90.0F, params.interpolation, params.bounds, size);
		float edgeAngle = this.getCornerAngle(index);
		this.cornerTransforms[index].reset();
		this.getCornerPosition(index, params.bounds, this.tempCornerPoint);
		this.cornerTransforms[index].setTranslate(this.tempCornerPoint.x, this.tempCornerPoint.y);
		this.cornerTransforms[index].preRotate(edgeAngle);
	}

	/**
	 * The edge frame starts at the corner's mapped end point and uses the same rotation, so an
	 * edge drawn along its local x axis follows the side toward the next corner.
	 */
	public final void setupEdgeTransform(int index) {
		this.tempPoints[0] = this.cornerShapes[index].endX;
		this.tempPoints[1] = this.cornerShapes[index].endY;
		this.cornerTransforms[index].mapPoints(this.tempPoints);
		float edgeAngle = this.getCornerAngle(index);
		this.edgeTransforms[index].reset();
		this.edgeTransforms[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
		this.edgeTransforms[index].preRotate(edgeAngle);
	}

	public final float getEdgeCenterOffset(RectF bounds, int index) {
		this.tempPoints[0] = this.cornerShapes[index].endX;
		this.tempPoints[1] = this.cornerShapes[index].endY;
		this.cornerTransforms[index].mapPoints(this.tempPoints);
		// Edges 0 and 2 are vertical, so their offset is measured in y; edges 1 and 3 are
		// horizontal and use x. With bounds (0,0,100,50) and corner 0 ending at (100,10), the
		// result is |25−10| = 15.
		return index != 1 && index != 3 ? Math.abs(bounds.centerY() - this.tempPoints[1]) : Math.abs(bounds.centerX() - this.tempPoints[0]);
	}

	public final void getCornerPosition(int index, RectF bounds, PointF pointF) {
		float x;
		float y;
		switch (index) {
			case 1:
				x = bounds.right;
				y = bounds.bottom;
				break;
			case 2:
				x = bounds.left;
				y = bounds.bottom;
				break;
			case 3:
				x = bounds.left;
				y = bounds.top;
				break;
			// Index 0, and any index outside 1 to 3, maps to the top-right corner.
			default:
				x = bounds.right;
				y = bounds.top;
		}

		pointF.set(x, y);
	}

	public final float getCornerAngle(int index) {
		// Index 0 gives 90°, 1 gives 180°, 2 gives 270° and 3 gives 360°.
		return (float)((index + 1) * 90);
	}

	public final EdgeTreatment getEdgeTreatment(int index, ShapeAppearanceModel shapeAppearance) {
		switch (index) {
			case 1:
				return shapeAppearance.getBottomEdge();
			case 2:
				return shapeAppearance.getLeftEdge();
			case 3:
				return shapeAppearance.getTopEdge();
			default:
				return shapeAppearance.getRightEdge();
		}
	}

	public final CornerSize getCornerSize(int index, ShapeAppearanceModel shapeAppearance) {
		switch (index) {
			case 1:
				return shapeAppearance.getBottomRightCornerSize();
			case 2:
				return shapeAppearance.getBottomLeftCornerSize();
			case 3:
				return shapeAppearance.getTopLeftCornerSize();
			default:
				return shapeAppearance.getTopRightCornerSize();
		}
	}

	public final CornerTreatment getCornerTreatment(int index, ShapeAppearanceModel shapeAppearance) {
		switch (index) {
			case 1:
				return shapeAppearance.getBottomRightCorner();
			case 2:
				return shapeAppearance.getBottomLeftCorner();
			case 3:
				return shapeAppearance.getTopLeftCorner();
			default:
				return shapeAppearance.getTopRightCorner();
		}
	}

	/**
	 * Called during the append pass with each local corner or edge shape and the matrix that
	 * places it.
	 */
	public interface ShapePathListener {
		void onCornerPath(ShapePath cornerPath, Matrix transform, int index);

		void onEdgePath(ShapePath edgePath, Matrix transform, int index);
	}

	/**
	 * Bundles the arguments of one calculatePath call so the helper methods share them.
	 */
	public static final class RenderParams {
		public final ShapeAppearanceModel shapeAppearance;
		public final float interpolation;
		public final RectF bounds;
		public final Path path;
		public final ShapeAppearancePathProvider.ShapePathListener listener;

		public RenderParams(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, ShapeAppearancePathProvider.ShapePathListener listener, Path path) {
			this.listener = listener;
			this.shapeAppearance = shapeAppearance;
			this.interpolation = interpolation;
			this.bounds = bounds;
			this.path = path;
		}
	}
}
