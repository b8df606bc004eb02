package shapes;

import GcWfwmHRg.ZWE_2;

import SosdbPBIlj.xFre_2;

public class Bar extends Shape{
  public float strokeWidth=1f;
  public ZWE_2 paint;
  public float size=100f;
  public int align=6;

  public ZWE_2 getPaint(){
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
  public void draw(xFre_2 canvas, float x, float y, float width, float height, float offset) {
    canvas.NsFRX();
    // Draw's offset becomes drawBar's y; its y and height are not used.
    drawBar(canvas,x,width,offset);
    canvas.mGwzcevV();
  }

  public void drawBar(xFre_2 canvas,float x,float width,float y){
    float size;
    // A negative size is an absolute length, otherwise a percentage of the available width.
    if (getSize()<0){
      size=-getSize();
    } else{
      // Example: size 50, x 10, width 210 gives 50*200/100 = 100.
      size=(getSize()*(width-x))/100;
    }
    float pos=0f;
    int dx=getAlignment();
    // Alignment 0 starts at x, 2 ends at width, anything else centres.
    if (dx !=0){
      if (dx !=2){
        pos=((width-x)-size)/2;
      } else{
        pos=(width-x)-size;
      }
    }
    canvas.YgAHY(getStrokeWidth());
    if (getPaint()!=null) {
      canvas.sTYPBEU(getPaint());
    }
    // Both ends share one y, so the bar is horizontal.
    canvas.wrS(x+pos,y+offset);
    canvas.tTE(pos+size+x,offset+y);
    canvas.LsODqvEw();
  }
}
