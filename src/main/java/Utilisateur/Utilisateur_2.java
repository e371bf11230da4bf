package Utilisateur;

import java.io.Serializable;

public class Utilisateur_2 implements Serializable {

    private final String login;

    public Utilisateur_2(String login) {
        this.login = login;
    }

    public String getLogin() {
        return login;
    }
}
