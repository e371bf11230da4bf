/*
 * Remote navigation contract: goTo jumps to a path, avancer enters a named child and reculer goes
 * up. Each returns a boolean that reports success.
 */
package Stockage;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _ActionBasique extends Remote {

    public boolean goTo(String path)throws RemoteException;
    public boolean avancer(String nom)throws RemoteException;
    public boolean reculer()throws RemoteException;
    public File[] listeFichier()throws RemoteException;
    public String getPath()throws RemoteException;
}
