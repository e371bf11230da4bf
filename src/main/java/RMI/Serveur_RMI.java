/*
 * Server entry point: it loads its config, creates a registry on the configured port, and binds
 * itself under servName and a new ActionAvance under "Stockage". addClient and delClient keep a
 * static map of connected clients.
 */
package RMI;

import Stockage.ActionAvance;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Serveur_RMI extends Instance_RMI implements _Serveur_RMI {

    /** Clients connectes, par login */
    static final Map<String, Config_RMI> clients = new ConcurrentHashMap<>();

    protected Serveur_RMI(String fileName) throws Exception, RemoteException {
        super(fileName);
    }

    @Override
    public void addClient(Config_RMI config) throws RemoteException {
        clients.put(config.getLogin().getLogin(), config);
        System.out.println("Connexion du client : "+config.getLogin().getLogin());
    }

    @Override
    public void delClient(Config_RMI config) throws RemoteException {
        // Removal uses only the login, whichever Config_RMI instance is passed.
        clients.remove(config.getLogin().getLogin());
        System.out.println("Deconnexion du client : "+config.getLogin().getLogin());
    }

    /**
     * @param args args[0] : fichier de configuration du serveur
     */
    public static void main(String[] args) throws Exception {
        Serveur_RMI serv = new Serveur_RMI(args[0]);
        Config_RMI config = serv.config;

        // The registry runs inside this JVM; creation fails with a RemoteException if the port is
        // already taken.
        Registry registry = LocateRegistry.createRegistry(config.getPort());
        registry.rebind(config.getServName(), serv);
        // One ActionAvance instance is bound, so every lookup of "Stockage" reaches the same
        // remote object.
        registry.rebind("Stockage", new ActionAvance());

        // main returns right after binding, which lets the test call it inline.
        System.out.println("Serveur pret a l'adresse : rmi://"+config.getServIp()+":"+config.getPort()+"/"+config.getServName());
    }
}
