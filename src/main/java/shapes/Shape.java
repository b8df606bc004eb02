package shapes;

import GcWfwmHRg.DitzL_2;
import GcWfwmHRg.lPzWuZu_2;
import GcWfwmHRg.svGg_2;
import GcWfwmHRg.yrDz_2;

import java.util.ArrayList;
import java.util.List;

public abstract class Shape implements Drawable2,lPzWuZu_2{
  public Drawable2 parent=null;
  public float offset=0f;

  public int BcPJNeRDV(){
    return 0x37;
  }

  public List<DitzL_2> NUc(){
    ArrayList list=new ArrayList();
    // A new list is built on each call, holding one entry for this shape.
    list.add(new DitzL_2(this,true));
    return list;
  }

  public boolean UxfYxsn(){
    return true;
  }

  public boolean DitzL(){
    return false;
  }

  /**
   * Only yrDz_2 from the listener becomes false; other exceptions propagate.
   */
  public boolean HNKuwJdDu(svGg_2 listener){
    try {
      return listener.XBLtLhuy(this);
    }catch (yrDz_2 e){
      return false;
    }
  }
}
