/*
 * Base for shapes embedded in PDF text: getChunks wraps the shape in a single Chunk, and process
 * hands the shape to a listener's add, returning that call's result.
 */
package shapes;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.ElementListener;
import com.lowagie.text.DocumentException;

import java.util.ArrayList;
import java.util.List;

public abstract class Shape implements Drawable2,Element{
  public Drawable2 parent=null;
  public float offset=0f;

  public int type(){
    return 0x37;
  }

  public ArrayList<Element> getChunks(){
    ArrayList list=new ArrayList();
    // A fresh one-item list is built on each call, holding a Chunk that carries this shape as its
    // drawable.
    list.add(new Chunk(this,true));
    return list;
  }

  public boolean isContent(){
    return true;
  }

  public boolean isNestable(){
    return false;
  }

  /**
   * Only DocumentException from the listener becomes false; other exceptions propagate.
   */
  public boolean process(ElementListener listener){
    try {
      return listener.add(this);
    }catch (DocumentException e){
      return false;
    }
  }
}
