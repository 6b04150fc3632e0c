/*
 * Scrolling miniature of one file. Each source line is drawn as a stroke as long as its trimmed
 * text, indented by its leading whitespace, coloured by its cluster value and spaced 2 pixels
 * apart. After 326 lines the drawing wraps to a new 150-pixel column. A click maps back to a line
 * number with the same geometry, stores it in Controller's highlight list under this file's index,
 * scrolls the matching code view and refreshes all views.
 */
package CViz;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class ScrollPaneFileView extends JPanel implements MouseListener
{
    public JPanel drawingPane;
    public SourceData sourceData;
    public JScrollBar jScrollBar;
    public int index;
    public JScrollBar getBar()
    {
        return jScrollBar;
    }
    public ScrollPaneFileView(SourceData sourcedata,int index)
    {
        super(new BorderLayout());
        this.sourceData=sourcedata;
        this.index=index;
        JLabel instructionsLeft = new JLabel("File View");
        JLabel instructionsRight = new JLabel("");
        JPanel instructionPanel = new JPanel(new GridLayout(0, 1));
        instructionPanel.setFocusable(true);
        instructionPanel.add(instructionsLeft);
        instructionPanel.add(instructionsRight);
        drawingPane = new DrawingPane();
        drawingPane.setBackground(Color.white);
        drawingPane.addMouseListener(this);
        JScrollPane scroller = new JScrollPane(drawingPane);
        scroller.setPreferredSize(new Dimension(300, 450));
        jScrollBar=scroller.getVerticalScrollBar();
        add(instructionPanel, BorderLayout.PAGE_START);
        add(scroller, BorderLayout.CENTER);
    }
    public class DrawingPane extends JPanel
    {
        @Override
        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            g.setColor(ProjectView.c1);
            int pad=25,column=0,row=0,x=0,y=0;
            for(int i=0;i<sourceData.getLineClusterValArr().size();i++)
            {
                String line=sourceData.getLineCodeArr().get(i);
                int val=sourceData.getLineClusterValArr().get(i);
                //count the blanks
                int blank=line.length()-line.trim().length();
                g.setColor(ColorScheme.getColor(val));
                // The x position is 25 + column*175 plus the leading blanks, so a line's stroke
                // starts where its text would.
                g.drawRect(pad+pad*column+(column*150)+blank, pad+row*2, line.length()-blank,0);
                //once a screen is filled
                if((++row)>325)
                {
                    row=0;
                    column=column+1;
                }
            }
            if(column==0)
                column=column+1;
            // At least one column's width is always reserved; column 1 gives 2*150 + 26 = 326
            // pixels.
            setPreferredSize(new Dimension(((column+1)*150)+(pad+1)*(column),700));
            setSize(new Dimension(((column+1)*150)+(pad+1)*(column),700));
        }
    }
    public void mouseReleased(MouseEvent e)
    {
        int x=e.getX();
        int y=e.getY();
        int col=x/(25+150);
        int row=(y-25)/2;
        int colOffset=x%(25+150);
        int line=col*326+row;
        // An offset of 25 or less falls in the gap before a column's strokes, so that click is
        // ignored.
        if(colOffset>25&row>=0&&row<326&&line<sourceData.getLineCodeArr().size())//valid line clicked
        {
            Controller.getHighlight().set(index, line);
            // Code-view rows are 15 pixels high, so this scrolls it to show the text from two
            // lines above the clicked line.
            Controller.getFileAlternateView(index).getBar().setValue((line-2)*15);
            //update scrollbar of code view
            Controller.refresh();
        }
    }
    public void mouseClicked(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}
    public void mousePressed(MouseEvent e){}
}
