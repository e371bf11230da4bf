/*
 * Subclass of TypeFichier adding nothing beyond the path constructor.
 */
package Stockage;

public class Video extends TypeFichier {

    public Video(String path) {
        super(path);
    }

}
