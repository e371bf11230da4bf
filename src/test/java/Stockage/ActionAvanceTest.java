/*
 * Unit tests that call ActionAvance directly, without RMI. Each starts positioned at a fresh
 * temporary root and covers navigation, file operations and tree building.
 */
package Stockage;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ActionAvanceTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActionAvance stockage;
    private String racine;

    @Before
    public void setUp() throws Exception {
        stockage = new ActionAvance();
        racine = tmp.getRoot().getAbsolutePath();
        // Asserting here guarantees that every test begins with the current path at racine.
        assertTrue(stockage.goTo(racine));
    }

    @Test
    public void navigation() throws Exception {
        tmp.newFolder("a", "b");
        assertEquals(racine, stockage.getPath());
        // Index 0 is "a" only because "a" is the root's sole entry; creating "a/b" creates "a"
        // too.
        assertEquals("a", stockage.listeFichier()[0].getName());
        assertTrue(stockage.avancer("a"));
        assertTrue(stockage.avancer("b"));
        assertEquals(new File(racine, "a/b").getPath(), stockage.getPath());
        assertTrue(stockage.reculer());
        // A failed avancer leaves the position unchanged: after going back from a/b, the path is
        // still a.
        assertFalse(stockage.avancer("absent"));
        assertEquals(new File(racine, "a").getPath(), stockage.getPath());
        assertEquals("b", stockage.listeFichier()[0].getName());
        assertTrue(stockage.reculer());
        assertEquals(racine, stockage.getPath());
        // goTo on a nonexistent path returns false.
        assertFalse(stockage.goTo(racine + "/absent"));
    }

    @Test
    public void gestionDesFichiers() throws Exception {
        byte[] contenu = "contenu".getBytes();
        File source = tmp.newFile("source.txt");
        Files.write(source.toPath(), contenu);
        File copie = new File(racine, "copie.txt");
        File deplace = new File(racine, "d/deplace.txt");

        assertTrue(stockage.createDirectory(racine, "d"));
        // Creating the same directory twice returns false the second time.
        assertFalse(stockage.createDirectory(racine, "d"));
        assertTrue(stockage.copyFile(source.getPath(), copie.getPath()));
        assertArrayEquals(contenu, Files.readAllBytes(copie.toPath()));
        assertTrue(stockage.moveFile(copie.getPath(), deplace.getPath()));
        assertFalse(copie.exists());
        assertArrayEquals(contenu, Files.readAllBytes(deplace.toPath()));
        // Copying from a missing source fails and returns false.
        assertFalse(stockage.copyFile(racine + "/absent", copie.getPath()));
        // Moving onto an existing target returns false and leaves the source in place.
        assertFalse(stockage.moveFile(source.getPath(), deplace.getPath()));
        assertTrue(source.exists());
        assertTrue(stockage.deleteFile(deplace.getPath()));
        assertFalse(deplace.exists());
        // Deleting a file that is already gone returns false.
        assertFalse(stockage.deleteFile(deplace.getPath()));
    }

    @Test
    public void arborescence() throws Exception {
        tmp.newFolder("sous");
        tmp.newFile("sous/f1.txt");
        File fichier = tmp.newFile("f2.txt");

        // The tree is built from the current path, and getArbo does not move it, as the next
        // assertion checks.
        DefaultMutableTreeNode arbo = stockage.getArbo();

        assertEquals(racine, stockage.getPath());
        DefaultMutableTreeNode sous = null;
        DefaultMutableTreeNode f1 = null;
        DefaultMutableTreeNode f2 = null;
        // User objects are matched with String.equals, so each node holds its file name as a
        // String.
        for (Object o : Collections.list(arbo.preorderEnumeration())) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) o;
            if ("sous".equals(n.getUserObject())) sous = n;
            if ("f1.txt".equals(n.getUserObject())) f1 = n;
            if ("f2.txt".equals(n.getUserObject())) f2 = n;
        }
        // sous and f2.txt are direct children of the returned root, while f1.txt sits below sous;
        // a name that is not found leaves null here and fails the test.
        assertSame(arbo, sous.getParent());
        assertSame(arbo, f2.getParent());
        assertTrue(Arrays.asList(f1.getPath()).contains(sous));

        // goTo accepts a regular file and returns true; the tree of a file has no children.
        assertTrue(stockage.goTo(fichier.getPath()));
        assertEquals(0, stockage.getArbo().getChildCount());
    }
}
