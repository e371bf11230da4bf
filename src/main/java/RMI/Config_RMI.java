/*
 * Connection settings read once from a properties file, plus a login that can change. It is
 * Serializable so it can be sent by value to the server's addClient and delClient.
 */
package RMI;

import Utilisateur.Utilisateur;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Properties;

public class Config_RMI implements Serializable {

    private final String servIp;
    private final int port;
    private final String servName;
    /**
     * Not final and null until setLogin is called; the server reads getLogin().getLogin(), so it
     * must be set before this object is sent.
     */
    private Utilisateur login;

    /**
     * @param fileName Fichier de proprietes contenant servIp, port et servName
     */
    public Config_RMI(String fileName) throws IOException {
        Properties p = new Properties();
        try (InputStream is = new FileInputStream(fileName)) {
            p.load(is);
        }
        // A missing key leaves servIp or servName null without any error.
        this.servIp = p.getProperty("servIp");
        // A missing or non-numeric port makes parseInt throw NumberFormatException, so
        // construction fails.
        this.port = Integer.parseInt(p.getProperty("port"));
        this.servName = p.getProperty("servName");
    }

    public String getServIp() {
        return servIp;
    }

    public int getPort() {
        return port;
    }

    public String getServName() {
        return servName;
    }

    public Utilisateur getLogin() {
        return login;
    }

    public void setLogin(Utilisateur login) {
        this.login = login;
    }
}
