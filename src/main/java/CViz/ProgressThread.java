/*
 * Shows a small window with an indeterminate progress bar, centred horizontally at y=200 as soon
 * as it is constructed. When it runs on its own thread, it keeps copying the text from
 * FileChooser.getT() into the bar until another thread calls setCont(false).
 */
package CViz;

import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JProgressBar;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class ProgressThread extends JFrame implements Runnable
{
    private JProgressBar jProgressBar1;
    /**
     * Volatile so that setCont(false), called from another thread, is seen by the loop in run; it
     * is the only way shown to end that loop.
     */
    private volatile boolean cont=true;
    private String title="Building Visualizations and Graphs";
    public void setCont(boolean x)
    {
        cont=x;
    }
    public void getTitle(String x)
    {
        title=x;
    }
    private int val=0;
    public ProgressThread()
    {
            super();
            initComponents();
            // Runs after initComponents has packed the frame, so getSize is the packed size; a
            // 1920-pixel screen and a 770-pixel frame give x=575.
            int x=(((int)Toolkit.getDefaultToolkit ().getScreenSize ().getWidth ()) - ((int) getSize ().getWidth ()))/2;
            setLocation(x,200);
            setVisible(true);
    }
    public void setProgress(int x)
    {
        val=x;
    }
    private void initComponents() {

        jProgressBar1 = new JProgressBar();

        // Closing this window ends the whole application, not just the progress display.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setName("Form"); // NOI18N

        jProgressBar1.setIndeterminate(true);
        jProgressBar1.setName("jProgressBar1"); // NOI18N
        jProgressBar1.setOpaque(true);

        // Needs the application instance for Main to exist, because the bar's first caption comes
        // from its resource map.
        ResourceMap resourceMap = Application.getInstance(CViz.Main.class).getContext().getResourceMap(ProgressThread.class);
        jProgressBar1.setString(resourceMap.getString("jProgressBar1.string")); // NOI18N
        jProgressBar1.setStringPainted(true);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jProgressBar1, GroupLayout.DEFAULT_SIZE, 742, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jProgressBar1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }

    public void run()
    {
        // The loop has no pause, so the caption is refreshed on every pass while cont is true.
        while(cont)
        {
            jProgressBar1.setString(FileChooser.getT());
            jProgressBar1.setStringPainted(true);
        }
    }
}
