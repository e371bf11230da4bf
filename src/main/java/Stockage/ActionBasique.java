/*
 * Remote object holding a current filesystem position as a TypeFichier. goTo jumps to an existing
 * path, avancer steps into a named child and reculer goes to the parent. listeFichier and getPath
 * read from that position. The position lives in one field of the exported object, so every caller
 * of that object moves the same position.
 */
package Stockage;

import java.io.File;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class ActionBasique extends UnicastRemoteObject implements _ActionBasique {

    /**
     * Navigation replaces this reference rather than changing the object it points to.
     */
    protected TypeFichier file;

    public ActionBasique(String path)throws RemoteException{
        this.file=new TypeFichier(path);
    }

    public ActionBasique()throws RemoteException{
        this.file=new TypeFichier("/");
    }


    @Override
    public boolean goTo(String path) {

        // Existence is checked first, so a missing path leaves the position unchanged.
        if(new File(path).exists()){
            try {
                this.file=new TypeFichier(path);
                return true;
            } catch (Exception e) {
                System.out.println("Erreur lors du 'GoTo'");
                return false;
            }
        }else{
            System.out.println("Fichier inexistant : "+path);
            return false;
        }
    }

    @Override
    public boolean avancer(String nom) {
        // The child path is the absolute path plus "/" plus the name, e.g. "/home" and "docs" give
        // "/home/docs".
        if(new TypeFichier(this.file.getAbsolutePath()+"/"+nom).exists()){

            try {
                this.file=new TypeFichier(this.file.getAbsolutePath()+"/"+nom);
                return true;
            }catch (Exception e) {
                System.out.println("Erreur lors du 'avancer'");
                return false;
            }
        }else{
            System.out.println("Fichier inexistant : "+this.file.getAbsolutePath()+"/"+nom);
            return false;
        }
    }

    @Override
    public boolean reculer() {
        try {
            // getParentFile() renvoie un File simple, on reconstruit un TypeFichier
            this.file=new TypeFichier(this.file.getParent());
            return true;
        }catch (Exception e) {
            System.out.println("Erreur lors du 'reculer'");
            return false;
        }
    }

    @Override
    public File[] listeFichier() {
        try {
            // Returns null when the current position is not a directory.
            return this.file.listFiles();
        }catch (Exception e) {
            System.out.println("Erreur lors du 'listeFichier'");
            return null;
        }
    }

    @Override
    public String getPath() {
        try {
            return this.file.getAbsolutePath();
        }catch (Exception e) {
            System.out.println("Erreur lors du 'getPath'");
            return null;
        }
    }

}
