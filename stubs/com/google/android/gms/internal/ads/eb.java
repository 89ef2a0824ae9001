// Stand-in for the ad SDK's remote mediation adapter listener (minified eb): the SDK side that adapter events reach.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import m2.j_2;

public interface eb {
    void J1() throws RemoteException; // impression

    void K1() throws RemoteException; // opened

    void B1() throws RemoteException; // closed

    void j() throws RemoteException; // clicked

    void N(j_2 error) throws RemoteException; // failed to load
}
