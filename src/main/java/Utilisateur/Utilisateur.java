/*
 * Serializable holder of a login string; the server uses this string as the key for a connected
 * client.
 */
package Utilisateur;

import java.io.Serializable;

public class Utilisateur implements Serializable {

    private final String login;

    public Utilisateur(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
