/*
 * Command-line client that reads config.properties, connects as the login in args[0] and takes the
 * remote "Stockage" module. It moves that module to the folder in args[1], prints its path and
 * file names, prints the tree from getArbo indented by depth, then disconnects. Each step depends
 * on the previous one, so connexion must come before getModule.
 */
import RMI.Client_RMI;
import Stockage._ActionAvance;
import Utilisateur.Utilisateur;

import java.io.File;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Exemple de client : java -cp target/classes:target/exemple Exemple LOGIN DOSSIER
 */
public class Exemple extends Client_RMI {

    public Exemple() throws Exception {
        super("config.properties");
    }

    public static void main(String[] args) throws Exception {
        Exemple client = new Exemple();
        client.connexion(new Utilisateur(args[0]));

        _ActionAvance stockage = (_ActionAvance) client.getModule("Stockage");
        stockage.goTo(args[1]);
        System.out.println("Dossier : "+stockage.getPath());
        File[] fichiers = stockage.listeFichier();
        // A null from listeFichier becomes an empty array, so the loop prints nothing instead of
        // throwing.
        for (File f : fichiers == null ? new File[0] : fichiers) {
            System.out.println("  "+f.getName());
        }

        System.out.println("Arborescence :");
        for (Object o : Collections.list(stockage.getArbo().preorderEnumeration())) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) o;
            // Nodes with no user object are skipped rather than printed as "null".
            if (n.getUserObject() != null) {
                // Each level adds two spaces, so a child of the root (level 1) gets "  " and a
                // grandchild gets "    ".
                System.out.println("  ".repeat(n.getLevel())+n.getUserObject());
            }
        }

        client.deconnexion();
        System.exit(0);
    }
}
