/*
 * Code-view window placed at x=320 with its own panel. getBar exposes that panel's scroll bar so
 * callers can scroll the code.
 */
package CViz;

import javax.swing.JScrollBar;

/**
 * Window holding a file's code view (ScrollPaneFileViewAlternate), beside its file view.
 */
public class FileViewAlternate extends FileView
{
    public FileViewAlternate(SourceData sourceData,int index)
    {
        super(new ScrollPaneFileViewAlternate(sourceData,index),"Code View- ",sourceData,320);
    }
    public JScrollBar getBar()
    {
        return ((ScrollPaneFileViewAlternate) getContentPane()).getBar();
    }
}
