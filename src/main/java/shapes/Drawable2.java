/*
 * Extends the PDF DrawInterface with a draw method taking four bounds and an offset.
 */
package shapes;

import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.draw.DrawInterface;

public interface Drawable2 extends DrawInterface{
  void draw(PdfContentByte canvas,float left,float top,float right,float bottom,float offset);
}
