/*
 * Holds one source file. Its text lines are read from disk in the constructor. SourceParser then
 * appends a cluster value and a hash for each line, in file order. The three lists line up by
 * index, so addValue must be called once per line, in order.
 */
package CViz;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SourceData
{
    private ArrayList<Integer> lineClusterValArr;
    private ArrayList<String> lineCodeArr;
    private ArrayList<String> linehash;
    private String filename;
    public ArrayList<String> getLinehash()
    {
        return linehash;
    }
    public void addLineHash(String x)
    {
        linehash.add(x);
    }
    public SourceData(String fileName)
    {
        lineClusterValArr=new ArrayList<Integer>();
        lineCodeArr=new ArrayList<String>();
        linehash=new ArrayList<String>();
        this.filename=fileName;
        readSourceFile();
    }
    public void addValue(int x)
    {
        //a line holding only a closing brace gets no cluster value
        if(lineCodeArr.get(lineClusterValArr.size()).trim().equals("}"))
            x=0;
        lineClusterValArr.add(x);
    }
    private void readSourceFile()
    {
        String lineOfCode="";
        FileInputStream fstream;
        try
        {
            // The stored name still has its surrounding quote characters, so they are stripped
            // before it is joined to the parser's path.
            fstream = new FileInputStream(getCorrectedPath(SourceParser.getPath(), filename.substring(1, filename.length()-1)));
            DataInputStream in=new DataInputStream(fstream);
            BufferedReader br=new BufferedReader(new InputStreamReader(in));
            while((lineOfCode=br.readLine())!=null)
            {
                lineCodeArr.add(lineOfCode);
            }
            in.close();
        }
        catch(Exception e)
        {
            System.err.println("Error: File not found: "+e.getMessage());
            // Any read failure ends the program with exit status 0.
            System.exit(0);
        }
    }

    private String getCorrectedPath(String path, String file){
        if(path.lastIndexOf("\\") > 0){
            file.replace('/', '\\');
        }
        else if(path.lastIndexOf("/") > 0){
            file.replace('\\', '/');
        }

        return (path+file);
    }

    public int getCodeLength()
    {
        return lineCodeArr.size();
    }
    public ArrayList<Integer> getLineClusterValArr()
    {
        return lineClusterValArr;
    }
    public String getFileName()
    {
        return filename;
    }
    public ArrayList<String> getLineCodeArr()
    {
        return this.lineCodeArr;
    }
}
