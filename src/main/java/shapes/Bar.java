/*
 * Strokes a horizontal line on a PDF canvas, sized and aligned within the span from x to width.
 * draw wraps the stroke in a saved graphics state so the stroke width and color don't persist into
 * later drawing.
 */
package shapes;

import java.awt.Color;

import com.lowagie.text.pdf.PdfContentByte;

public class Bar extends Shape{
  public float strokeWidth=1f;
  public Color paint;
  public float size=100f;
  public int align=6;

  public Color getPaint(){
    return paint;
  }

  public float getSize(){
    return size;
  }

  public float getStrokeWidth(){
    return strokeWidth;
  }

  public int getAlignment(){
    return align;
  }

  @Override
  public void draw(PdfContentByte canvas, float x, float y, float width, float height, float offset) {
    canvas.saveState();
    drawBar(canvas,x,width,offset);
    canvas.restoreState();
  }

  public void drawBar(PdfContentByte canvas,float x,float width,float y){
    float size;
    // A negative size is an absolute length, otherwise a percentage of the available width.
    if (getSize()<0){
      size=-getSize();
    } else{
      size=(getSize()*(width-x))/100;
    }
    float pos=0f;
    int dx=getAlignment();
    // With size 50, x 100 and width 300 the bar is 100 units long; alignment 0 keeps it at x, 2
    // right-aligns it at pos 100, and any other value centres it at pos 50.
    if (dx !=0){
      if (dx !=2){
        pos=((width-x)-size)/2;
      } else{
        pos=(width-x)-size;
      }
    }
    canvas.setLineWidth(getStrokeWidth());
    if (getPaint()!=null) {
      canvas.setColorStroke(getPaint());
    }
    canvas.moveTo(x+pos,y+offset);
    canvas.lineTo(pos+size+x,offset+y);
    canvas.stroke();
  }
}
