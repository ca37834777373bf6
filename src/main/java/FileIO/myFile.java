package FileIO;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A text file of "key: value" lines: reads and writes the whole text and looks values up by key.
 */
public class myFile {
    protected String content = "";
    protected String lineSeparator = System.getProperty("line.separator");

    /**
     * Returns the file's text, or "" when it cannot be read.
     */
    public String read(String path){
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Could not read " + path + ": " + e);
            return "";
        }
    }

    public void write(String path, String text){
        try {
            Files.write(Paths.get(path), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("Could not write " + path + ": " + e);
        }
    }

    /**
     * Returns the value of the first "key: value" line, or "" when the key is absent.
     */
    public String retrieveValue(String key, String text){
        // Splits on both LF and CRLF endings; the lineSeparator field plays no part here.
        for (String line : text.split("\\r?\\n")){
            // The match is case-sensitive and anchored at the line start, so an indented line or
            // "key :" with a space is not found.
            if (line.startsWith(key + ":"))
                return line.substring(key.length() + 1).trim();
        }
        return "";
    }

    /**
     * Returns the key's value as an int, or -1 when the key is absent.
     */
    public int retrieveInteger(String key, String text){
        String value = retrieveValue(key, text);
        if (value.isEmpty())
            return -1;
        // A stored -1 reads the same as a missing key, and a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(value);
    }
}
