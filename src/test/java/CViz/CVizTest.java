/*
 * Loads the example folder once, then drives the real windows. The tests check parsed line values
 * and top clusters, that clicks in the project and file views open windows, highlight and scroll,
 * and that bounds change colours. All tests share the loaded static state, so a test that changes
 * a bound sets it back. Mouse releases are sent on the event thread with invokeAndWait, so the
 * handler has finished before the asserts run.
 */
package CViz;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads example/ once, as the file chooser does after a file is chosen; SourceParser keeps its
 * state in statics. Needs a display (xvfb-run).
 */
public class CVizTest
{
    @BeforeClass
    public static void load()
    {
        // load runs on the test thread and returns only after Controller.start, so the views exist
        // for every test.
        FileChooser.load("example/updated_max-cluster-size-of-loc.txt");
    }

    private static void release(JComponent pane,int x,int y) throws Exception
    {
        // Sends only a release, with click count 1 and no popup trigger, at pane coordinates (x,
        // y). No press comes before it.
        SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(
                new MouseEvent(pane, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false)));
    }

    @Test
    public void loadingReadsFilesValuesTopClustersAndHashGroups()
    {
        ArrayList<SourceData> files=SourceParser.getSourceObjectArry();
        assertEquals(2, files.size());
        assertEquals("\"src/list.c\"", files.get(0).getFileName());
        assertEquals(31, files.get(0).getCodeLength());
        // line 30 holds only "}" and is given 4 by the analysis: it is turned to 0
        assertEquals(Arrays.asList(0,0,0,0,0,4,4,0,4,1,4,0,0,0,0,6,2,6,2,0,6,0,0,0,0,4,4,0,4,0,0),
                files.get(0).getLineClusterValArr());
        assertEquals(Arrays.asList(0,0,0,0,0,0,3,0,0,0,0,6,3,0,6,0,3,6,1,1,0),
                files.get(1).getLineClusterValArr());
        assertEquals("a1f3", files.get(1).getLinehash().get(11));
        assertEquals(6, SourceParser.getMaxClusterValue());
        // Ten slots, largest distinct values first, padded with 0 because this data has only five
        // distinct non-zero values.
        assertArrayEquals(new int[]{6,4,3,2,1,0,0,0,0,0}, SourceParser.gettopCluster());
        ArrayList<topClusterNode> groups=SourceParser.getTopClusters();
        assertEquals(5, groups.size());
        // Group 3 has size 4 and holds b7c2 and c9d0, so one group can contain several hashes of
        // the same size.
        assertEquals(4, groups.get(3).getSize());
        assertEquals(new HashSet<>(Arrays.asList("b7c2","c9d0")), groups.get(3).getHashes());
        assertEquals(new HashSet<>(Arrays.asList("a1f3")), groups.get(4).getHashes());
        assertEquals(new HashSet<>(Arrays.asList("f101","f102","f103","f104")), groups.get(0).getHashes());
        assertTrue(Controller.gettSlider().isVisible());
        assertTrue(ProjectView.frame.isVisible());
    }

    @Test
    public void projectViewClickOpensFileAndCodeViewOfThatColumnOnly() throws Exception
    {
        JComponent pane=((ProjectView.ScrollDemo2) ProjectView.newContentPane).drawingPane;
        // A release at x=60 leaves file 1's windows null, while x=80 opens both. The column edge
        // therefore lies between these two points.
        release(pane, 60, 100);
        assertNull(Controller.getFileView(1));
        assertNull(Controller.getFileAlternateView(1));
        release(pane, 80, 100);
        assertTrue(Controller.getFileView(1).isVisible());
        assertTrue(Controller.getFileAlternateView(1).isVisible());
    }

    @Test
    public void fileViewClickHighlightsAndScrollsCodeView() throws Exception
    {
        // Clicking x=30 in the project view opens file 0's windows, which the rest of this test
        // uses.
        release(((ProjectView.ScrollDemo2) ProjectView.newContentPane).drawingPane, 30, 100);
        JComponent pane=((ScrollPaneFileView) Controller.getFileView(0).getContentPane()).drawingPane;
        JScrollBar bar=Controller.getFileAlternateView(0).getBar();
        // the code view's height is set when it is first painted
        for(int i=0;i<100&&bar.getMaximum()<=bar.getVisibleAmount();i++)
            Thread.sleep(50);
        // Both releases hit the same row, y = 65. At x=10 nothing is highlighted and the bar stays
        // at the top, while at x=40 line value 20 is highlighted.
        release(pane, 10, 25+2*20);
        assertEquals(0, (int) Controller.getHighlight().get(0));
        assertEquals(0, bar.getValue());
        release(pane, 40, 25+2*20);
        assertEquals(20, (int) Controller.getHighlight().get(0));
        // The expected scroll of 18*15 = 270 is capped by getMaximum minus getVisibleAmount, the
        // furthest a JScrollBar can go.
        assertEquals(Math.min(18*15, bar.getMaximum()-bar.getVisibleAmount()), bar.getValue());
        assertTrue(bar.getValue()>0);
    }

    @Test
    public void lowerBoundSliderTurnsSmallerValuesNeutral() throws Exception
    {
        Slider slider=Controller.gettSlider();
        // setValue on the event thread fires stateChanged, which writes the bound before
        // invokeAndWait returns.
        SwingUtilities.invokeAndWait(() -> slider.lowSlider.setValue(3));
        assertEquals(3, ColorScheme.getlBound());
        // With lBound at 3, value 2 falls below the range and shares the neutral colour of 0,
        // while 3 does not.
        assertEquals(ColorScheme.getColor(0), ColorScheme.getColor(2));
        assertNotEquals(ColorScheme.getColor(0), ColorScheme.getColor(3));
        // Restores lower bound 1 so the other tests see the starting state.
        SwingUtilities.invokeAndWait(() -> slider.lowSlider.setValue(1));
        assertNotEquals(ColorScheme.getColor(0), ColorScheme.getColor(2));
    }

    @Test
    public void colorRules()
    {
        // top clusters are 6,4,3,2,1: each has its own colour; 5 is no top cluster
        assertEquals(5, new HashSet<>(Arrays.asList(ColorScheme.getColor(6), ColorScheme.getColor(4),
                ColorScheme.getColor(3), ColorScheme.getColor(2), ColorScheme.getColor(1))).size());
        // 5 lies inside the bounds but is no top cluster, so it gets the default colour, unlike 0
        // and 6.
        assertNotEquals(ColorScheme.getColor(0), ColorScheme.getColor(5));
        assertNotEquals(ColorScheme.getColor(6), ColorScheme.getColor(5));
        assertNotEquals(ColorScheme.getColor(0), ColorScheme.getColor(6));
        // Lowering hBound to 5 makes 6 neutral. The bound is then set back to 6, the slider's
        // starting maximum, without moving the slider itself.
        ColorScheme.sethBound(5);
        assertEquals(ColorScheme.getColor(0), ColorScheme.getColor(6));
        ColorScheme.sethBound(6);
    }
}
