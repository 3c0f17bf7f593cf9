// Stand-in for Play Core's internal Binder base class (a Binder that is its own IInterface), with
// only what inappreview/ReviewCallbackStub uses.
package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(int unused) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
