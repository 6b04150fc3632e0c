/*
 * Keeps a single shared "project view" window in static state: one column per source file, where
 * each 2-pixel bar stands for a block of 8 lines. Each bar is coloured by the largest in-range
 * cluster value in its block. setProjectView must run before displayProjectView or refresh,
 * because it stores the file list that painting reads and builds the content pane. It also reads
 * Controller.gettSlider() for sizing and placement. displayProjectView toggles visibility.
 * Clicking a column lazily creates that file's two detail views through Controller and redisplays
 * them.
 */
package CViz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class ProjectView
{
    /**
     * Shared drawing colour; the file-view panes also read it at the start of each paint.
     */
    public static Color c1;
    public static void setColor(Color col)
    {
        c1=col;
    }
    public static JComponent newContentPane;
    private static ArrayList<SourceData> sourceObjectArr;
    /**
     * Created when the class loads and reused, so each setProjectView call only swaps its content
     * pane.
     */
    static JFrame frame=new JFrame();
    static boolean viewCreated=false;
    public static void setProjectView(ArrayList<SourceData> srcDataArr)
    {
        viewCreated=true;
        sourceObjectArr = srcDataArr;
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        //Create and set up the content pane.
        newContentPane = new ScrollDemo2();
        newContentPane.setOpaque(true); //content panes must be opaque
        frame.setContentPane(newContentPane);
        frame.pack();
        // Centres the frame against the slider's width and places it just below the slider's
        // height.
        int x=(((int)Toolkit.getDefaultToolkit ().getScreenSize ().getWidth ()) - ((int) Controller.gettSlider().getSize().getWidth ()))/2;
        frame.setLocation(x,(int) Controller.gettSlider().getSize().getHeight());
        try {
            frame.setTitle("Project View- "+SourceParser.getPath());
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    public static boolean getViewCreated()
    {
        return viewCreated;
    }
    public static void displayProjectView()
    {
        if(frame.isVisible())
        {
            frame.setVisible(false);
        }
        else
        {
            frame.setVisible(true);
        }
    }
    public static void refresh()
    {
        if(newContentPane!=null)
        newContentPane.repaint();
    }
    public static class ScrollDemo2 extends JPanel implements MouseListener
    {
        public JPanel drawingPane;
        public ScrollDemo2()
        {
            super(new BorderLayout());
            JLabel instructionsLeft = new JLabel("Click on Column to open File View and Code View");
            JLabel instructionsRight = new JLabel("");
            JPanel instructionPanel = new JPanel(new GridLayout(0, 1));
            instructionPanel.setFocusable(true);
            instructionPanel.add(instructionsLeft);
            instructionPanel.add(instructionsRight);
            drawingPane = new DrawingPane();
            drawingPane.setBackground(Color.white);
            drawingPane.addMouseListener(this);
            JScrollPane scroller = new JScrollPane(drawingPane);
            // Gives 50 pixels per file plus one spare slot, minus 20; for example, 10 files give
            // 530. The width is capped at the slider's width minus 315.
            int n=(SourceParser.getSourceObjectArry().size()+1)*50-20;
            if(n>((int) Controller.gettSlider().getSize().getWidth ())-310)
                n=((int) Controller.gettSlider().getSize().getWidth ())-310-5;
            scroller.setPreferredSize(new Dimension(n, 600));
            add(instructionPanel, BorderLayout.PAGE_START);
            add(scroller, BorderLayout.CENTER);
        }
        public class DrawingPane extends JPanel
        {
            @Override
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                g.setColor(c1);
                int x=25,y=50,titleY=15,maxY=0,count,max,maxLocalCluster;
                for(int i=0;i<sourceObjectArr.size();i++)
                {
                    // flag[f] records whether top cluster f occurs anywhere in the current file,
                    // so its rank can be printed under the column.
                    boolean flag[]=new boolean[SourceParser.gettopCluster().length];
                    for(int f=0;f<flag.length;f++)
                        flag[f]=false;
                    maxLocalCluster=0;
                    for(int j=0;j<sourceObjectArr.get(i).getCodeLength();j=j+8)//iterate over blocks of 8 lines
                    {
                        max=0;
                        count=0;
                        for(count=0;count<8&&j+count<sourceObjectArr.get(i).getCodeLength();count++)
                        {
                            // topCluster is sorted largest first, so its last entry is the
                            // smallest of the top values; only values at least that large can
                            // match an entry. With fewer than ten distinct values the last entry
                            // is 0, so every value goes on to the inner check.
                            if(sourceObjectArr.get(i).getLineClusterValArr().get(j+count)>=SourceParser.gettopCluster()[SourceParser.gettopCluster().length-1])
                            {
                                for(int f=0;f<SourceParser.gettopCluster().length;f++)
                                    if(sourceObjectArr.get(i).getLineClusterValArr().get(j+count)==SourceParser.gettopCluster()[f])
                                       flag[f]=true;
                            }
                            // Values outside ColorScheme's bounds are ignored, so a block with
                            // none in range keeps max 0.
                            if(sourceObjectArr.get(i).getLineClusterValArr().get(j+count)>max&&sourceObjectArr.get(i).getLineClusterValArr().get(j+count)>=ColorScheme.getlBound()&&sourceObjectArr.get(i).getLineClusterValArr().get(j+count)<=ColorScheme.gethBound())
                                max=sourceObjectArr.get(i).getLineClusterValArr().get(j+count);
                        }
                        // maxLocalCluster carries the largest in-range block maximum across the
                        // whole file and sets the colour of the file name.
                        if(maxLocalCluster<=max&&max>=ColorScheme.getlBound()&&max<=ColorScheme.gethBound())
                            maxLocalCluster=max;
                        g.setColor(ColorScheme.getColor(max));
                        // A rectangle of height 0 draws a horizontal stroke, and y then advances 2
                        // pixels, so a file with n lines gives a column about ceil(n/8)*2 pixels
                        // tall.
                        g.drawRect(x, y,25,0);
                        y=y+2;
                    }
                    g.setColor(ColorScheme.getColor(maxLocalCluster));
                    // Drops the first and last characters, the quote marks kept on the file name
                    // by SourceParser.
                    g.drawString(sourceObjectArr.get(i).getFileName().substring(1, sourceObjectArr.get(i).getFileName().length()-1),x,titleY);
                    titleY=titleY+10;
                    // Names cycle through y = 15, 25, 35, 45, which staggers the labels of
                    // neighbouring 50-pixel columns.
                    if(titleY>50)
                        titleY=15;
                    y=y+20;
                    // Under each column, prints the 1-based rank of each top cluster found in the
                    // file. Slots holding 0 stand for unfilled top-cluster entries and are
                    // skipped.
                    for(int f=0;f<SourceParser.gettopCluster().length;f++)
                    {
                        if(flag[f]&&SourceParser.gettopCluster()[f]!=0)
                        {
                            g.setColor(ColorScheme.getColor(SourceParser.gettopCluster()[f]));
                            g.drawString((f+1)+"", x+11, y);
                            y=y+15;
                        }
                    }
                    if(maxY<y)
                        maxY=y;
                    y=50;
                    x=x+50;
                }
                // The pane is at least 250 wide and 600 tall. Resizing it during paint lets the
                // scroll pane follow content that grows.
                if(x<250)
                    x=250;
                if(maxY+10>600)
                {
                    setPreferredSize(new Dimension(x,maxY+10));
                    setSize(new Dimension(x, maxY+10));
                }
                else
                {
                    setPreferredSize(new Dimension(x,600));
                    setSize(new Dimension(x, 600));
                }
            }
        }
        public void mouseReleased(MouseEvent e)
        {
            // Columns span x = 25..50, 75..100, and so on, so x/25 is odd exactly inside a column,
            // and the column index is x/2. A click at 130 gives 5 and then index 2, the column
            // drawn at x=125.
            int x=e.getX()/25;
            int i=-1;
            if(x%2==1)
            {
                if(x==1)
                    i=0;
                else
                    i=x/2;
            }
            if(i!=-1&&i<sourceObjectArr.size())
            {
                //check if updated view already exists
                if(Controller.getFileView(i)==null)
                {
                    Controller.setFileVisualization(new FileView(sourceObjectArr.get(i),i),i);
                }
                Controller.getFileView(i).reDisplay();
                //display updated alternate file
                if(Controller.getFileAlternateView(i)==null)
                {
                    Controller.setFileVisualizationAlternate(new FileViewAlternate(sourceObjectArr.get(i),i),i);
                }
                Controller.getFileAlternateView(i).reDisplay();
            }
        }
        public void mouseClicked(MouseEvent e){}
        public void mouseEntered(MouseEvent e){}
        public void mouseExited(MouseEvent e){}
        public void mousePressed(MouseEvent e){}
    }
}
