/*
 * A File subclass that adds nothing beyond building from a path string.
 */
package Stockage;

import java.io.File;

public class TypeFichier extends File {

    public TypeFichier(String path) {
        super(path);
    }

}
