/*
 * Limits a Swing file chooser to folders and one exact file name.
 */
package CViz;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class myFileFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        // Directories pass so the chooser can open them.
        if (f.isDirectory() || f.getName().equals("updated_max-cluster-size-of-loc.txt"))
            return true;
        return false;
    }

    public String getDescription() {
        return "updated_max-cluster-size-of-loc.txt";
    }
}
