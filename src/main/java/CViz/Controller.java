/*
 * Holds the views' shared static state. There is one slot per loaded file, indexed like
 * SourceParser.getSourceObjectArry, for the file view, the code view and the highlighted line.
 * start must run once after parsing, because it sizes these lists. refresh repaints the project
 * view and every opened window, for example after a colour bound changes.
 */
package CViz;

import java.util.ArrayList;

/**
 * Joins the views: the slider window, the file and code view of each file (null until opened) and
 * each file's highlighted line.
 */
public abstract class Controller
{
    private static Slider tSlider;
    private static ArrayList<FileView> fileViews=new ArrayList<FileView>();
    private static ArrayList<FileViewAlternate> fileAlternateViews=new ArrayList<FileViewAlternate>();
    private static ArrayList<Integer> highlight=new ArrayList<Integer>();
    /**
     * Runs after SourceParser.startParse has loaded the files.
     */
    public static void start()
    {
        // The null and 0 placeholders let the setters use set(i, …). On an empty list, set would
        // throw IndexOutOfBoundsException.
        for(int i=0;i<SourceParser.getSourceObjectArry().size();i++)
        {
            fileViews.add(null);
            fileAlternateViews.add(null);
            highlight.add(0);
        }
        // The slider must exist before any FileView is built, because FileView reads the slider's
        // height to place itself.
        tSlider=new Slider();
        ProjectView.setProjectView(SourceParser.getSourceObjectArry());
        ProjectView.displayProjectView();
    }
    public static Slider gettSlider()
    {
        return tSlider;
    }
    public static FileView getFileView(int i)
    {
        return fileViews.get(i);
    }
    public static void setFileVisualization(FileView view,int i)
    {
        fileViews.set(i, view);
    }
    public static FileViewAlternate getFileAlternateView(int i)
    {
        return fileAlternateViews.get(i);
    }
    public static void setFileVisualizationAlternate(FileViewAlternate view,int i)
    {
        fileAlternateViews.set(i, view);
    }
    public static ArrayList<Integer> getHighlight()
    {
        return highlight;
    }
    public static void refresh()
    {
        ProjectView.refresh();
        // Null slots belong to files whose windows were never opened, so they are skipped.
        for(FileView view:fileViews)
            if(view!=null)
                view.repaint();
        for(FileViewAlternate view:fileAlternateViews)
            if(view!=null)
                view.repaint();
    }
}
