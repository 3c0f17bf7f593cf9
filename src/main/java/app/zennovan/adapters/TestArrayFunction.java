package app.zennovan.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

/*
 * Indexed access to the test entries of a TestsImpl.
 *
 * kind 0:     returns the test at the given index.
 * other kind: inserts a new test at the given index and returns it.
 */

public final class TestArrayFunction implements Function {
    public final  int                          kind;
    public final  TestsDocumentImpl.TestsImpl  tests;
    /* Method Constructor */
    public TestArrayFunction ( TestsDocumentImpl.TestsImpl container, int kind ){
        this.kind   = kind;
        this.tests  = container;
    }

  /**
   * Every kind but 0, negative ones included, inserts, so a stray kind grows the test list.
   */
  @Override
  public final Object apply ( Object index ) {
    // The index must arrive as an Integer: null throws NullPointerException, other types
    // ClassCastException.
    int arrayIdx = (int)  index ;
    switch(this.kind){
        case 0x00000000 :
             return this.tests.getTestArray(arrayIdx);
     default :
             return  this.tests.insertNewTest(arrayIdx);
   }
  }

}
