/*
 * Gathers the cluster value of every line in every loaded file and counts them with
 * BscgList.countSizes. Lines with value 0 are counted too.
 */
package CViz;

import java.util.ArrayList;

/**
 * For each cluster value, how many lines of the loaded source files carry it.
 */
public abstract class FscgList
{
    private static ArrayList<TempNode> list=new ArrayList<TempNode>();
    public static void createList()
    {
        ArrayList<Integer> values=new ArrayList<Integer>();
        for(SourceData sd:SourceParser.getSourceObjectArry())
            values.addAll(sd.getLineClusterValArr());
        list=BscgList.countSizes(values);
    }
}
