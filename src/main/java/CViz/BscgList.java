/*
 * Counts how many vertices from SourceParser.getCoherentHash fall in each cluster size, and keeps
 * the rows as TempNode objects in a static list. Each call to createList replaces that list.
 * FscgList also uses countSizes, passing line values instead of vertex sizes.
 */
package CViz;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * For each cluster size, how many of the loaded vertices are in a cluster of that size.
 */
public abstract class BscgList
{
    private static ArrayList<TempNode> list=new ArrayList<TempNode>();
    public static void createList()
    {
        ArrayList<Integer> sizes=new ArrayList<Integer>();
        for(CoherentHash ch:SourceParser.getCoherentHash())
            sizes.add(ch.getClusterSize());
        list=countSizes(sizes);
    }
    /**
     * One TempNode(size, percent, count) per distinct size, ascending; percent is count as a share
     * of all sizes given.
     */
    static ArrayList<TempNode> countSizes(ArrayList<Integer> sizes)
    {
        TreeMap<Integer,Integer> counts=new TreeMap<Integer,Integer>();
        for(int size:sizes)
            counts.merge(size, 1, Integer::sum);
        ArrayList<TempNode> nodes=new ArrayList<TempNode>();
        for(Map.Entry<Integer,Integer> e:counts.entrySet())
            nodes.add(new TempNode(e.getKey(), 100.0*e.getValue()/sizes.size(), e.getValue()));
        return nodes;
    }
}
