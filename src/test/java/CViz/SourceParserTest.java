/*
 * Parses a folder where every cluster has one vertex. It checks that the longest file sets
 * getMaxLines and that the single top cluster group holds all three hashes.
 */
package CViz;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Loads src/test/data/singles, where every cluster has one vertex. Runs in its own JVM (see
 * pom.xml), as SourceParser keeps its state in statics.
 */
public class SourceParserTest
{
    @Test
    public void loadingKeepsLastVertexAndCountsLongestFile()
    {
        SourceParser.startParse("src/test/data/singles/updated_max-cluster-size-of-loc.txt");
        // files of 2, 1, 1 and 3 lines
        assertEquals(3, SourceParser.getMaxLines());
        // Only one group exists, because every cluster has the same size, 1.
        assertEquals(1, SourceParser.getTopClusters().size());
        assertEquals(new HashSet<>(Arrays.asList("h1","h2","h3")), SourceParser.getTopClusters().get(0).getHashes());
    }
}
