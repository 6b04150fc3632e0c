/*
 * Pairs a vertex's cluster size with its hash string. compareTo looks only at the size, so two
 * vertices of equal size but different hashes compare as equal.
 */
package CViz;

/**
 * One vertex: the size of its cluster and the cluster's hash. Sorts ascending by cluster size.
 */
public class CoherentHash implements Comparable<CoherentHash>
{
    private int clusterSize;
    private String hash;
    public CoherentHash(int clusterSize,String hash)
    {
        this.clusterSize=clusterSize;
        this.hash=hash;
    }
    public int getClusterSize()
    {
        return clusterSize;
    }
    public String getHash()
    {
        return hash;
    }
    public int compareTo(CoherentHash other)
    {
        return Integer.compare(clusterSize, other.clusterSize);
    }
}
