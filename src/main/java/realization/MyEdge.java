/*
 * Holds a weighted edge between two integer endpoints and orders edges by weight, so sorted lists
 * and priority queues yield the lightest first.
 */
package realization;

public class MyEdge implements Comparable<MyEdge> {

    private int p1;

    private int p2;

    private int value;

    public MyEdge(int p1, int p2, int value) {
        this.p1 = p1;
        this.p2 = p2;
        this.value = value;
    }

    @Override
    public int compareTo(MyEdge e) {
        return this.value - e.value;
    }

    public int getP1() {
        return p1;
    }

    public int getP2() {
        return p2;
    }

    public int getValue() {
        return value;
    }
}
