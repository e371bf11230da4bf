/*
 * TypeFichier subclass whose constructor just forwards the given path.
 */
package Stockage;

public class Texte extends TypeFichier {

    public Texte(String path) {
        super(path);
    }

}
