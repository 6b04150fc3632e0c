/*
 * Loads the whole dataset into static state. startParse reads the per-line cluster-size file and
 * the per-line hash file in lockstep: a line starting with a quote opens a new SourceData, and any
 * other line is an integer value that is appended with its hash to the current file. It then keeps
 * the ten largest distinct values in topCluster. Next it reads vertex cluster sizes paired with
 * hashes, sorts them, groups runs of equal size into topClusterNode entries, and finally builds
 * BscgList and FscgList. startParse must finish before any view reads the getters; the lists are
 * never cleared, so a second call appends to them.
 */
package CViz;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class SourceParser
{
    private static String fileName,delimeter="\"";
    private static ArrayList<SourceData> sourceObjectArr=new ArrayList<SourceData>();
    private static int maxClusterValue=0,maxLines=0;
    private static ArrayList<CoherentHash> coherentHash=new ArrayList<CoherentHash>();
    private static String path;
    private final static int topClusterCount=10;
    private static int topCluster[]=new int[topClusterCount];
    private static ArrayList<topClusterNode> topClusters=new ArrayList<topClusterNode>();
    
    public static ArrayList<topClusterNode> getTopClusters(){
        return topClusters;
    }

    public static void startParse(String fName)
    {
        fileName=fName;
        // fName must contain the expected file name; otherwise indexOf returns -1, substring
        // throws, and the catch block ends the program.
        path = fName.substring(0, fName.indexOf("updated_max-cluster-size-of-loc.txt"));
        path = path.replace('\\', '/');
        String lineOfCode="";
        FileReader fr,frt;
        try
        {
            fr = new FileReader(fileName);
            BufferedReader br=new BufferedReader(fr);

            frt=new FileReader(path+"/updated_max-hash-for-each-loc.txt");
            BufferedReader brt=new BufferedReader(frt);

            int linecount=0;
            Set<Integer> clusterset=new HashSet<Integer>();
            while((lineOfCode=br.readLine())!=null)
            {
                // Reads one hash line for every line of the cluster file, including file-header
                // lines, so the two files must have the same line count.
                String s=brt.readLine();
                // An empty line makes charAt(0) throw, which ends the program through the catch
                // block.
                if(lineOfCode.charAt(0)==delimeter.charAt(0))
                {
                    if(maxLines<linecount)
                    {
                        maxLines=linecount;
                    }
                    linecount=0;
                    lineOfCode=lineOfCode.replace('\\', '/');
                    SourceData sd=new SourceData(lineOfCode);
                    sourceObjectArr.add(sd);
                }
                else
                {
                    linecount++;
                    // A value line that comes before any quoted header would call get(-1) and end
                    // the program through the catch block.
                    sourceObjectArr.get(sourceObjectArr.size()-1).addValue(Integer.parseInt(lineOfCode));
                    sourceObjectArr.get(sourceObjectArr.size()-1).addLineHash(s);
                    clusterset.add(Integer.parseInt(lineOfCode));
                    if(maxClusterValue<Integer.parseInt(lineOfCode))
                    {
                        maxClusterValue=Integer.parseInt(lineOfCode);
                    }
                }
            }
            if(maxLines<linecount)
            {
                maxLines=linecount;
            }
            ArrayList<Integer> clusterlist=new ArrayList<Integer>(clusterset);
            clusterset=null;
            Collections.sort(clusterlist);
            // Fills topCluster with values from largest down and pads it with 0; the distinct
            // values {2, 5, 9} give [9, 5, 2, 0, ...].
            for(int i=0;i<topClusterCount;i++)
            {
                if(clusterlist.size()-1-i>=0)
                    topCluster[i]=clusterlist.get(clusterlist.size()-1-i);
                else
                    topCluster[i]=0;
            }
            clusterlist=null;
            br.close();
            fr.close();

            fr=new FileReader(path+"/updated_cluster-size-of-each-vtx.txt");
            br=new BufferedReader(fr);
            FileReader fr1=new FileReader(path+"/updated_hash-each-vtx.txt");
            BufferedReader br1=new BufferedReader(fr1);
            while((lineOfCode=br.readLine())!=null)
            {
                String s=br1.readLine();
                coherentHash.add(new CoherentHash(Integer.parseInt(lineOfCode),s));

            }
            br1.close();
            fr1.close();
            br.close();
            fr.close();
            brt.close();
            frt.close();
            Collections.sort(coherentHash);
            //group the sorted hashes by cluster size
            topClusters.add(new topClusterNode(coherentHash.get(0).getClusterSize()));
            for(int i=0;i<coherentHash.size();i++)
            {
                if(coherentHash.get(i).getClusterSize()==topClusters.get(topClusters.size()-1).getSize())
                {
                    topClusters.get(topClusters.size()-1).addHash(coherentHash.get(i).getHash());
                }
                else
                {
                    topClusters.add(new topClusterNode(coherentHash.get(i).getClusterSize()));
                    topClusters.get(topClusters.size()-1).addHash(coherentHash.get(i).getHash());
                }
            }
            BscgList.createList();
            FscgList.createList();

        }
        catch(Exception e)
        {
            // Any failure in loading prints a trace and ends the program with exit status 0.
            System.err.println("Error: File not found: ");
            e.printStackTrace();
            System.exit(0);
        }
    }
    public static int getMaxClusterValue()
    {
        return maxClusterValue;
    }
    public static ArrayList<SourceData> getSourceObjectArry()
    {
        return sourceObjectArr;
    }
    public static int getMaxLines()
    {
        return maxLines;
    }
    public static String getFileName()
    {
        return fileName;
    }
    public static ArrayList<CoherentHash> getCoherentHash()
    {
        return coherentHash;
    }
    public static String getPath()
    {
        return path;
    }
    public static int[] gettopCluster()
    {
        return topCluster;
    }
}
