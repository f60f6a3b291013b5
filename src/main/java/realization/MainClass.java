/*
 * Drives one MyNetwork from standard input. main reads each line, splits it on single spaces and
 * hands the words to run. run picks the network method by the first word, parses the numeric
 * arguments with arg and turns the outcome into the line to print. Every refusal the network
 * signals with IllegalArgumentException becomes an Error: line, so later lines still run against
 * the same network state.
 */
package realization;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MainClass {

    /**
     * Reads one command a line from standard input until it ends, and prints one line for each.
     */
    public static void main(String[] args) throws IOException {
        // One network lives for the whole input, so each command sees the people, relations and
        // groups left by the lines before it.
        MyNetwork network = new MyNetwork();
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            // Splitting on one space means two spaces in a row give an empty word, which arg
            // cannot parse. An empty line gives the single word "", which falls to the unknown
            // command case.
            System.out.println(run(network, line.split(" ")));
        }
    }

    /**
     * Runs one command on the network; a refused command changes nothing and gives an Error: line.
     */
    private static String run(MyNetwork network, String[] words) {
        try {
            // Arguments past the ones a command reads are ignored, so "queryRootsNum 5" still
            // prints the count.
            switch (words[0]) {
                case "addPerson":
                    network.addPerson(arg(words, 1), arg(words, 2));
                    return "Ok";
                case "addRelation":
                    network.addRelation(arg(words, 1), arg(words, 2), arg(words, 3));
                    return "Ok";
                case "checkAccess":
                    return String.valueOf(network.checkAccess(arg(words, 1), arg(words, 2)));
                case "queryRootsNum":
                    return String.valueOf(network.queryRootsNum());
                case "queryMinCostSpanningTree":
                    return String.valueOf(network.queryMinCostSpanningTree(arg(words, 1)));
                case "queryShortestPath":
                    return String.valueOf(network.queryShortestPath(arg(words, 1), arg(words, 2)));
                case "addGroup":
                    network.addGroup(arg(words, 1));
                    return "Ok";
                case "addToGroup":
                    network.addToGroup(arg(words, 1), arg(words, 2));
                    return "Ok";
                case "delFromGroup":
                    network.delFromGroup(arg(words, 1), arg(words, 2));
                    return "Ok";
                case "queryGroupSize":
                    return String.valueOf(network.queryGroupSize(arg(words, 1)));
                case "queryGroupValueSum":
                    return String.valueOf(network.queryGroupValueSum(arg(words, 1)));
                case "queryGroupAgeMean":
                    return String.valueOf(network.queryGroupAgeMean(arg(words, 1)));
                case "queryGroupAgeVar":
                    return String.valueOf(network.queryGroupAgeVar(arg(words, 1)));
                case "addGroupSocialValue":
                    network.addGroupSocialValue(arg(words, 1), arg(words, 2));
                    return "Ok";
                case "addGroupMoney":
                    network.addGroupMoney(arg(words, 1), arg(words, 2));
                    return "Ok";
                case "querySocialValue":
                    return String.valueOf(network.querySocialValue(arg(words, 1)));
                case "queryMoney":
                    return String.valueOf(network.queryMoney(arg(words, 1)));
                default:
                    return "Error: unknown command " + words[0];
            }
        } catch (IllegalArgumentException e) {
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so a non-numeric argument also lands here and prints its
            // message after "Error: ".
            return "Error: " + e.getMessage();
        }
    }

    private static int arg(String[] words, int index) {
        return Integer.parseInt(words[index]);
    }
}
