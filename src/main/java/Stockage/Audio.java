/*
 * Subclass of TypeFichier that only passes its path upward.
 */
package Stockage;

public class Audio extends TypeFichier {

    public Audio(String path) {
        super(path);
    }
}
