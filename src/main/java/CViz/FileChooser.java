/*
 * choose shows a file dialog filtered by myFileFilter and hands the chosen path to load on a new
 * thread. load runs the parser and then Controller.start, while a ProgressThread shows the status
 * text it reads through getT.
 */
package CViz;

import javax.swing.JFileChooser;

/**
 * Asks for the first of the four analysis files, then loads the folder behind the progress window.
 */
public abstract class FileChooser
{
    /**
     * volatile because the loading thread writes it while the progress thread reads it.
     */
    private static volatile String t="Loading";
    public static String getT()
    {
        return t;
    }
    /**
     * Cancel ends the program. Loading runs off the event thread so the progress window paints.
     */
    public static void choose()
    {
        JFileChooser chooser=new JFileChooser(System.getProperty("user.dir"));
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(new myFileFilter());
        if(chooser.showOpenDialog(null)!=JFileChooser.APPROVE_OPTION)
            System.exit(0);
        final String path=chooser.getSelectedFile().getPath();
        new Thread(() -> load(path)).start();
    }
    public static void load(String path)
    {
        ProgressThread progress=new ProgressThread();
        new Thread(progress).start();
        t="Reading "+path;
        SourceParser.startParse(path);
        t="Building Visualizations and Graphs";
        Controller.start();
        // The progress window is stopped and closed only after Controller.start has built the
        // views.
        progress.setCont(false);
        progress.dispose();
    }
}
