/*
 * Base for remote objects: super() exports the instance through UnicastRemoteObject, and the
 * Config_RMI is then loaded from the given file.
 */
package RMI;

import java.io.IOException;
import java.rmi.server.UnicastRemoteObject;

public abstract class Instance_RMI extends UnicastRemoteObject {

    protected Config_RMI config;

    protected Instance_RMI(String fileName) throws IOException {
        super();
        this.config = new Config_RMI(fileName);
    }
}
