package q3;

import android.os.RemoteException;

/** Stand-in for the ads SDK's video controller (scrambled name q3.om); no ad, so none exists. */
public interface om {
    void f3(kn callbacks) throws RemoteException;
}
