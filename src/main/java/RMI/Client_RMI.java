package RMI;

import Utilisateur.Utilisateur;

import java.rmi.Naming;
import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract class Client_RMI extends Instance_RMI {

    protected Client_RMI(String fileName) throws Exception, RemoteException {
        super(fileName);
    }

    public void connexion(Utilisateur usr) throws Exception{

        String url= "rmi://"+this.config.getServIp()+":"+this.config.getPort()+"/"+this.config.getServName();

        System.out.println(url);
        // The stub is looked up again on every call, so nothing is cached between connexion and
        // deconnexion.
        _Serveur_RMI serv= (_Serveur_RMI) Naming.lookup(url);

        config.setLogin(usr);
        serv.addClient(this.config);

    }


    public void deconnexion() throws Exception{

        String url= "rmi://"+this.config.getServIp()+":"+this.config.getPort()+"/"+this.config.getServName();

        _Serveur_RMI serv= (_Serveur_RMI) Naming.lookup(url);

        serv.delClient(this.config);

    }


    /**
     *
     * @param moduleName Nom du module pour lequel on recupere la reference distante
     * @return Reference distante du module voulu
     * @throws Exception
     */
    public Remote getModule(String moduleName) throws Exception{

        // The module name replaces the server name, so modules are resolved on the same host and
        // port as the server.
        String url= "rmi://"+this.config.getServIp()+":"+this.config.getPort()+"/"+moduleName;
        System.out.println("Recuperation du module a l'adresse : "+url);
        return Naming.lookup(url);
    }
}
