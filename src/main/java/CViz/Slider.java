/*
 * Window for choosing the coloured range. Every slider move writes both bounds into ColorScheme
 * and calls Controller.refresh to repaint all views. Its height also decides where FileView
 * windows are placed.
 */
package CViz;

import java.awt.FlowLayout;
import java.awt.Toolkit;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Screen-wide window at the top of the screen with the lower and upper bound of the coloured range
 * and the button that shows or hides the project view. Closing it ends the program.
 */
public class Slider extends JFrame implements ChangeListener
{
    public JSlider lowSlider,highSlider;
    private JLabel range=new JLabel();
    public Slider()
    {
        super("CViz- "+SourceParser.getPath());
        // Both sliders span 1 to the largest cluster value, with low at 1 and high at max, so at
        // first every non-zero value is coloured. A maximum of 0 would make the JSlider
        // constructor throw, since its value 1 would lie outside its range.
        int max=SourceParser.getMaxClusterValue();
        lowSlider=new JSlider(1,max,1);
        highSlider=new JSlider(1,max,max);
        lowSlider.addChangeListener(this);
        highSlider.addChangeListener(this);
        JButton projectView=new JButton("Project View");
        projectView.addActionListener(e -> ProjectView.displayProjectView());
        setLayout(new FlowLayout());
        add(new JLabel("Lower bound"));
        add(lowSlider);
        add(new JLabel("Upper bound"));
        add(highSlider);
        add(range);
        add(projectView);
        // Called once by hand so the label and the ColorScheme bounds match the sliders before the
        // window shows.
        stateChanged(null);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        pack();
        // Keeps the packed height but stretches the width to the screen.
        setSize((int) Toolkit.getDefaultToolkit().getScreenSize().getWidth(), getHeight());
        setLocation(0,0);
        setVisible(true);
    }
    public void stateChanged(ChangeEvent e)
    {
        // The bounds are not checked against each other, so a low value above the high one leaves
        // every value neutral.
        ColorScheme.setlBound(lowSlider.getValue());
        ColorScheme.sethBound(highSlider.getValue());
        range.setText("Coloured cluster sizes: "+lowSlider.getValue()+" to "+highSlider.getValue());
        Controller.refresh();
    }
}
