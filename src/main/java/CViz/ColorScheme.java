/*
 * Maps a cluster value to a drawing colour. The static bounds, written by the slider window,
 * decide which values get a colour. The value's rank in SourceParser.gettopCluster picks one of
 * the ten fixed colours.
 */
package CViz;

import java.awt.Color;

/**
 * Colours for cluster values: one colour per top cluster size in rank order, a default colour for
 * other values, and a neutral light colour for 0 and for values outside [lBound, hBound].
 */
public abstract class ColorScheme
{
    private static int lBound=1,hBound=Integer.MAX_VALUE;
    private static Color neutral=new Color(200,200,200),other=Color.darkGray;
    private static Color topColors[]={new Color(210,0,0),new Color(0,0,220),new Color(0,140,0),
        new Color(230,120,0),new Color(150,0,170),new Color(0,140,150),new Color(220,0,130),
        new Color(140,80,20),new Color(120,120,0),new Color(90,90,255)};
    public static int getlBound()
    {
        return lBound;
    }
    public static int gethBound()
    {
        return hBound;
    }
    public static void setlBound(int x)
    {
        lBound=x;
    }
    public static void sethBound(int x)
    {
        hBound=x;
    }
    public static Color getColor(int val)
    {
        // 0 is tested first, so it stays neutral even when lBound is 0 or below. If lBound is
        // above hBound, every value is neutral.
        if(val==0||val<lBound||val>hBound)
            return neutral;
        // With top clusters {6,4,3,2,1,0,...}, value 3 matches index 2 and gets the third colour,
        // and 5 matches nothing and gets dark grey. Zero entries are never reached, because 0
        // already returned.
        for(int i=0;i<SourceParser.gettopCluster().length;i++)
            if(SourceParser.gettopCluster()[i]==val)
                return topColors[i];
        return other;
    }
}
