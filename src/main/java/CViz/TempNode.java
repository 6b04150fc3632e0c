/*
 * Plain holder for two numbers and a count, all set by the constructor.
 */
package CViz;

public class TempNode {
    int ss;
    double sh;
    int count;
    public TempNode(int bss,double bsh ,int count)
    {
        ss=bss;
        sh=bsh;
        this.count=count;
    }
}
