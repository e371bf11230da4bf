/*
 * Remote contract that extends basic navigation with move, delete, mkdir, copy and tree listing.
 * Each method declares RemoteException so it can be called over RMI.
 */
package Stockage;

import java.rmi.RemoteException;

import javax.swing.tree.DefaultMutableTreeNode;

public interface _ActionAvance extends _ActionBasique {

    public boolean moveFile(String path1, String path2)throws RemoteException;
    public boolean deleteFile(String path)throws RemoteException;
    public boolean createDirectory(String path, String nom)throws RemoteException;
    public boolean copyFile(String path1, String path2)throws RemoteException;
    public DefaultMutableTreeNode getArbo()throws RemoteException;
}
