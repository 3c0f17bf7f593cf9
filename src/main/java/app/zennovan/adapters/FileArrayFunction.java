package app.zennovan.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

/*
 * Indexed access to the file entries of a FilesImpl.
 *
 * kind 0:     returns the file at the given index.
 * other kind: inserts a new file at the given index and returns it.
 */

public final class FileArrayFunction implements Function {
    public final  int                     kind;
    public final  TestCaseImpl.FilesImpl  files;
    /* Method Constructor */
    public FileArrayFunction ( TestCaseImpl.FilesImpl container, int kind ){
        this.kind   = kind;
        this.files  = container;
    }

  /**
   * Every kind but 0, negative ones included, inserts, so a stray kind grows the file list.
   */
  @Override
  public final Object apply ( Object index ) {
    // The index must arrive as an Integer: null throws NullPointerException, other types
    // ClassCastException.
    int arrayIdx = (int)  index ;
    switch(this.kind){
        case 0x00000000 :
             return this.files.getFileArray(arrayIdx);
     default :
             return  this.files.insertNewFile(arrayIdx);
   }
  }

}
