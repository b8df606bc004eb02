package shapes;

import SosdbPBIlj.xFre_2;

public interface Drawable2{
  /**
   * Right is an edge coordinate, not a size: Bar spans right minus left.
   */
  void draw(xFre_2 canvas,float left,float top,float right,float bottom,float offset);
}
