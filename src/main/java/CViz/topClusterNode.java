/*
 * Pairs a cluster size, fixed at construction, with a growing set of hash strings, where
 * duplicates are kept once.
 */
package CViz;

import java.util.HashSet;
import java.util.Set;

public class topClusterNode {
    Set<String> Hashes;
    private int clusterSize;

    public Set<String> getHashes() {
        // Returns the live set, not a copy.
        return Hashes;
    }
    public int getSize()
    {
        return clusterSize;
    }

    public topClusterNode(int n){
        Hashes = new HashSet<String>();
        clusterSize = n;
    }
    public void addHash(String s){
        Hashes.add(s);
    }
}
