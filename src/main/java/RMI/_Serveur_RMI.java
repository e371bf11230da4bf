/*
 * Remote contract through which a Config_RMI, sent by value, is registered or unregistered on the
 * server.
 */
package RMI;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface _Serveur_RMI extends Remote {

    public void addClient(Config_RMI config)throws RemoteException;
    public void delClient(Config_RMI config)throws RemoteException;
}
