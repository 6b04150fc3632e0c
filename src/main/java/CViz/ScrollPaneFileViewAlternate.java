/*
 * Code View panel for one file. It draws every source line in a monospaced font, coloured by its
 * cluster value, 15 pixels apart. A left margin label reads "line:rank|position/total", locating
 * the line's hash among SourceParser's grouped top clusters. The row matching Controller's
 * highlight for this file's index is boxed in green. getBar exposes the vertical scrollbar so the
 * file view can scroll it, and its unit increment of 15 matches one text row.
 */
package CViz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class ScrollPaneFileViewAlternate extends JPanel implements MouseListener
{
    public JPanel drawingPane;
    public SourceData sourceData;
    public int index;
    public JScrollBar jScrollBar;
    public JScrollBar getBar()
    {
        return jScrollBar;
    }
    public ScrollPaneFileViewAlternate(SourceData sourcedata,int index)
    {
        super(new BorderLayout());
        this.sourceData=sourcedata;
        this.index=index;
        JLabel instructionsLeft = new JLabel("Code View");
        JLabel instructionsRight = new JLabel("");
        JPanel instructionPanel = new JPanel(new GridLayout(0, 1));
        instructionPanel.setFocusable(true);
        instructionPanel.add(instructionsLeft);
        instructionPanel.add(instructionsRight);
        drawingPane = new DrawingPane();
        drawingPane.setBackground(Color.white);
        drawingPane.addMouseListener(this);
        JScrollPane scroller = new JScrollPane(drawingPane);
        // Width is the slider's width minus 320, leaving room beside this panel for the 300-pixel
        // file view.
        scroller.setPreferredSize(new Dimension(Controller.gettSlider().getWidth()-320, 450));
        jScrollBar=scroller.getVerticalScrollBar();
        jScrollBar.setUnitIncrement(15);
        add(instructionPanel, BorderLayout.PAGE_START);
        add(scroller, BorderLayout.CENTER);
    }
    public class DrawingPane extends JPanel
    {
        public DrawingPane()
        {
            super(new BorderLayout());
        }
        @Override
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            g.setColor(ProjectView.c1);
            int x=150,y=10;
            for(int i=0;i<sourceData.getLineClusterValArr().size();i++)
            {
                String line=sourceData.getLineCodeArr().get(i);
                int val=sourceData.getLineClusterValArr().get(i);
                // Tabs become four spaces before blanks are counted, so the indent uses one unit
                // per visual space.
                line=line.replace("\t", "    ");
                //count the blanks
                int blank=line.length()-line.trim().length();
                Color c=ColorScheme.getColor(val);
                g.setFont(new Font("Monospaced", Font.PLAIN, 12));
                // A stored highlight value h boxes row h-1.
                if(Controller.getHighlight().get(index)-1==i)
                {
                    g.setColor(Color.green);
                    g.drawRect(1, y+2, (int)getSize().getWidth(), 17);
                }
                g.setColor(c);
                // Shifts the text right by 5 pixels per leading blank, on top of the blanks still
                // present in the string.
                g.drawString(line,x+blank*5,y);
                int rank=0;
                int position=0;
                int total=0;
                // rank counts from the end of topClusters, so the last node is 1. position is the
                // 1-based position of this line's hash in that node, or 0 if absent. total is the
                // node's hash count.
                for(int l=0;l<SourceParser.getTopClusters().size();l++)
                {
                    // Looks for the group whose cluster size equals this line's value. With 5
                    // groups, a match at l=3 gives rank 2. If the hash occurs more than once in
                    // the group, the last occurrence sets position.
                    if(SourceParser.getTopClusters().get(l).getSize()==val)
                    {
                        rank=SourceParser.getTopClusters().size()-l;
                        ArrayList<String> hashes=new ArrayList<>(SourceParser.getTopClusters().get(l).getHashes());
                        total=hashes.size();
                        for(int m=0;m<hashes.size();m++)
                        {
                            if(hashes.get(m).equals(sourceData.getLinehash().get(i)))
                                position=m+1;
                        }
                    }
                }
                // x-145 puts the label 5 pixels from the left edge, in the margin before the code
                // at x=150.
                g.drawString((i+1)+":"+rank+"|"+position+"/"+total, x-145,y);
                //draw rank of val, position of hash in the list, tot hash of val
                y=y+15;
            }
            // Height follows the line count: 100 lines give 15*100 + 50 = 1550 pixels. The fixed
            // width of 1280 makes long lines scroll horizontally.
            setPreferredSize(new Dimension(1280,(sourceData.getLineClusterValArr().size()*15)+50));
            setSize(new Dimension(1280,(sourceData.getLineClusterValArr().size()*15)+50));
        }
    }
    public void mouseReleased(MouseEvent e){}
    public void mouseClicked(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
}
