/*
 * launch starts the Swing application framework. The framework calls startup, which opens the file
 * chooser.
 */
package CViz;

import org.jdesktop.application.Application;

/**
 * The start: launches the application, whose startup hands on to FileChooser.
 */
public class Main extends Application
{
    @Override
    protected void startup()
    {
        FileChooser.choose();
    }
    public static void main(String[] args)
    {
        launch(Main.class, args);
    }
}
