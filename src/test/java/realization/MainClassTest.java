/*
 * Feeds a fixed script through MainClass.main by swapping System.in and System.out, restoring both
 * in finally, and compares the printed lines. The script covers a duplicate person, two unrelated
 * people counted as two parts and an unknown word. It also checks the single 4-valued relation as
 * the shortest path and a check that names the missing second person.
 */
package realization;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainClassTest {

    @Test
    public void printsOneLineForEachCommandAndGoesOnAfterAnError() throws Exception {
        String input = "addPerson 1 20\naddPerson 2 30\naddPerson 1 5\nqueryRootsNum\n"
                + "addRelation 1 2 4\nfly 1\nqueryShortestPath 2 1\ncheckAccess 1 3\n";
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            MainClass.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // \R matches any line break, so the comparison does not depend on the platform's line
        // separator.
        String[] lines = printed.toString("UTF-8").split("\\R");
        assertArrayEquals(new String[] {"Ok", "Ok", "Error: person 1 exists", "2", "Ok",
                "Error: unknown command fly", "4", "Error: person 3 not found"}, lines);
    }
}
