/*
 * Integration tests that start a real server in this JVM from a temporary properties file, then
 * connect an anonymous Client_RMI subclass. They check the server's client map, use the Stockage
 * module remotely and check disconnection. They also check that connecting with no server
 * listening throws ConnectException.
 */
package RMI;

import static org.junit.Assert.*;

import Stockage._ActionAvance;
import Utilisateur.Utilisateur;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Serveur_RMITest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String configuration(String nom) throws Exception {
        int port;
        // Port 0 makes the system pick a free port; the socket is closed at once so the registry
        // can bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        File f = tmp.newFile(nom);
        Files.writeString(f.toPath(), "servIp=localhost\nport="+port+"\nservName=Serveur\n");
        return f.getPath();
    }

    @Test
    public void connexionModuleDeconnexion() throws Exception {
        String fichier = configuration("serveur.properties");
        // Serveur_RMI.clients is static and shared across tests, but each test gets a fresh port
        // and so a fresh registry.
        Serveur_RMI.main(new String[]{fichier});
        // The client reads the same file, so it targets the server just started.
        Client_RMI client = new Client_RMI(fichier) {};

        client.connexion(new Utilisateur("alice"));
        assertTrue(Serveur_RMI.clients.containsKey("alice"));

        _ActionAvance stockage = (_ActionAvance) client.getModule("Stockage");
        // Compared exactly, so getPath must return the absolute string given to goTo.
        String dossier = tmp.newFolder("dossier").getAbsolutePath();
        assertTrue(stockage.goTo(dossier));
        assertEquals(dossier, stockage.getPath());

        client.deconnexion();
        assertFalse(Serveur_RMI.clients.containsKey("alice"));
    }

    @Test(expected = java.rmi.ConnectException.class)
    public void connexionSansServeur() throws Exception {
        // Nothing was started on this freshly chosen port, so the connection is refused.
        new Client_RMI(configuration("absent.properties")) {}.connexion(new Utilisateur("bob"));
    }
}
