/*
 * Adds file operations and a recursive directory tree to the basic navigator. getArbo walks the
 * tree by moving the inherited current position down into each subfolder and back up, so that
 * position changes during the walk and is restored after each subfolder. Copy, move, delete and
 * mkdir act on the paths they receive, not on the current position. They report failure as false
 * instead of throwing.
 */
package Stockage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

import javax.swing.tree.DefaultMutableTreeNode;

public class ActionAvance extends ActionBasique implements _ActionAvance {

    public ActionAvance(String path) throws RemoteException{
        this.file=new TypeFichier(path);
    }

    /**
     * Without a path, the current position starts at the filesystem root "/".
     */
    public ActionAvance() throws RemoteException{
        this.file=new TypeFichier("/");
    }

    @Override
    public DefaultMutableTreeNode getArbo() throws RemoteException {
        DefaultMutableTreeNode res= new DefaultMutableTreeNode();



        File[] fichiers = this.listeFichier();
        // listFiles gives null when the current position is not a readable directory, and the tree
        // then is a single empty node.
        if (fichiers == null) {
            return res;
        }
        for (File file : fichiers){
            if(file.isDirectory()){
                System.out.println("Directory : "+file.getName());
                DefaultMutableTreeNode d = new DefaultMutableTreeNode(file.getName());
                // avancer moves the shared position into the subfolder so the recursive call lists
                // its content. reculer must follow, or the next siblings would be resolved inside
                // the subfolder.
                if (this.avancer(file.getName())) {
                    // d has no children yet, so getFirstLeaf returns d itself and the subtree is
                    // attached directly under d.
                    d.getFirstLeaf().add(this.getArbo());
                    // revient au dossier courant pour les entrees suivantes
                    this.reculer();
                }
                res.add(d);
            }else{
                DefaultMutableTreeNode node = new DefaultMutableTreeNode(file.getName());
                res.add(node);
            }

        }
        return res;
    }

    @Override
    public boolean moveFile(String path1, String path2) {
        try{
            // && short-circuits, so the source is deleted only after a successful copy. If the
            // delete then fails, both files remain and false is returned.
            return this.copyFile(path1,path2) && this.deleteFile(path1);
        }catch (Exception e){
            System.out.println("Erreur lors du déplacement");
            return false;
        }
    }

    @Override
    public boolean deleteFile(String path) {
        try {
            TypeFichier f = new TypeFichier(path);
            // Only regular files are deleted; a directory or a missing path gives false.
            if(f.exists() && f.isFile()){
                return f.delete();
            }else{
                return false;
            }
        }catch (Exception e){
            System.out.println("Erreur lors de la suppression");
            return false;
        }
    }

    @Override
    public boolean createDirectory(String path, String nom){
        try{
            TypeFichier f = new TypeFichier (path+"/"+nom);
            // An existing directory gives false; mkdir also gives false if the parent folder does
            // not exist.
            if (f.isDirectory()){
                return false;
            }else{
                return f.mkdir();
            }
        }catch (Exception e){
            System.out.println("Erreur lors de la création");
            return false;
        }
    }

    @Override
    public boolean copyFile(String path1, String path2) {
        try {
            TypeFichier source = new TypeFichier(path1);
            TypeFichier dest = new TypeFichier(path2);
            if (source.exists()){
                // createNewFile returns false when dest already exists, so an existing file is
                // never overwritten.
                if(dest.createNewFile()){
                    if(source.canRead() && dest.canWrite()){
                        try (InputStream is = new FileInputStream(source);
                             OutputStream os = new FileOutputStream(dest)) {
                            byte[] buffer = new byte[1024];
                            int length;
                            // read returns -1 at end of stream, so the file is copied in chunks of
                            // up to 1024 bytes.
                            while ((length = is.read(buffer)) > 0) {
                                os.write(buffer, 0, length);
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }catch (Exception e){
            System.out.println("Erreur lors de la copie");
            return false;
        }
    }

}
