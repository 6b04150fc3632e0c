/*
 * A window for one file's panel. FileViewAlternate shares the protected constructor, passing its
 * own panel, title prefix and x position.
 */
package CViz;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Window holding a file's ScrollPaneFileView, below the slider window at its left edge.
 */
public class FileView extends JFrame
{
    public FileView(SourceData sourceData,int index)
    {
        this(new ScrollPaneFileView(sourceData,index),"File View- ",sourceData,0);
    }
    protected FileView(JPanel pane,String title,SourceData sourceData,int x)
    {
        // substring drops the first and last character of the stored name, so "\"src/list.c\""
        // becomes src/list.c.
        super(title+sourceData.getFileName().substring(1, sourceData.getFileName().length()-1));
        setContentPane(pane);
        pack();
        // y is the slider window's height, so the window sits just below it.
        setLocation(x,(int) Controller.gettSlider().getSize().getHeight());
    }
    public void reDisplay()
    {
        setVisible(true);
        toFront();
    }
}
