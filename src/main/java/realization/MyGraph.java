/*
 * Tracks connected components of people with a union-find, keeping for each component, keyed by
 * its root id, a member list, a weight-sorted edge list and per-member adjacency maps. addEdge
 * merges components through migrate, the spanning-tree query runs Kruskal over the stored edges,
 * and the shortest-path query runs a heap-based Dijkstra over the adjacency maps.
 */
package realization;

import com.oocourse.spec3.main.Person;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.PriorityQueue;

public class MyGraph {

    /**
     * Child-to-parent links; an id mapped to itself is a root, and only roots key the three maps
     * below.
     */
    private HashMap<Integer, Integer> unionFind;

    private HashMap<Integer, ArrayList<Integer>> roots;

    private HashMap<Integer, ArrayList<MyEdge>> edges;

    private HashMap<Integer, HashMap<Integer, HashMap<Integer, Integer>>> matrix;


    public MyGraph() {
        this.unionFind = new HashMap<>();
        this.roots = new HashMap<>();
        this.edges = new HashMap<>();
        this.matrix = new HashMap<>();
    }

    public boolean checkAccess(int id1, int id2) {
        return findRoot(id1, this.unionFind) == findRoot(id2, this.unionFind);
    }

    public void addPoint(Person p) {
        int id = p.getId();
        this.unionFind.put(id, id);
        this.roots.put(id, new ArrayList<Integer>());
        this.roots.get(id).add(id);
        this.edges.put(id, new ArrayList<MyEdge>());
        ArrayList<Person> aq = ((MyPerson) p).getAcquaintance();
        HashMap<Integer, Integer> map = new HashMap<>();
        for (Person temp : aq) {
            map.put(temp.getId(), p.queryValue(temp));
        }
        HashMap<Integer, HashMap<Integer, Integer>> block = new HashMap<>();
        block.put(id, map);
        this.matrix.put(id, block);
    }

    public void addEdge(int id1, int id2, int value) {
        MyEdge e = new MyEdge(id1, id2, value);
        // If id1 is not a root but id2 is, id2's component folds into id1's root; otherwise id1's
        // root folds into id2's. Both ids then share the root that the two adjacency updates below
        // use.
        if (!isRoot(id1) && isRoot(id2)) {
            migrate(id2, findRoot(id1, unionFind), e);
        } else {
            migrate(findRoot(id1, unionFind), findRoot(id2, unionFind), e);
        }
        this.matrix.get(findRoot(id1, unionFind)).get(id1).put(id2, value);
        this.matrix.get(findRoot(id2, unionFind)).get(id2).put(id1, value);
    }

    /**
     * No path compression; an unknown id is first registered as its own root, which lets the
     * spanning-tree query build its union-find lazily.
     */
    public int findRoot(int id, HashMap<Integer, Integer> uf) {
        int temp = id;
        if (!uf.containsKey(id)) {
            uf.put(id, id);
        }
        while (uf.get(temp) != temp) {
            temp = uf.get(temp);
        }
        return temp;
    }

    public boolean isRoot(int id) {
        return id == findRoot(id, unionFind);
    }

    /**
     * Moves component id1 under root id2, then adds e unless it is a self-loop and re-sorts the
     * list for the Kruskal pass.
     */
    public void migrate(int id1, int id2, MyEdge e) {
        if (id1 != id2) {
            this.unionFind.put(id1, id2);
            this.roots.get(id2).addAll(this.roots.get(id1));
            this.roots.remove(id1);
            this.edges.get(id2).addAll(this.edges.get(id1));
            this.edges.remove(id1);
            this.matrix.get(id2).putAll(this.matrix.get(id1));
            this.matrix.remove(id1);
        }
        if (e.getP1() != e.getP2()) {
            this.edges.get(id2).add(e);
        }
        Collections.sort(this.edges.get(id2));
    }

    public int getRootsNum() {
        return this.roots.size();
    }

    /**
     * Edges arrive ascending by weight: for (1,2,3), (2,3,4), (1,3,5) it takes 3 and 4, skips 5
     * because 1 and 3 are already joined, and returns 7.
     */
    public int queryMinCostSpanningTree(int id) {
        HashMap<Integer, Integer> uf = new HashMap<>();
        int sum = 0;
        for (MyEdge e : this.edges.get(findRoot(id, this.unionFind))) {
            int id1 = findRoot(e.getP1(), uf);
            int id2 = findRoot(e.getP2(), uf);
            if (id1 != id2) {
                uf.put(id1, id2);
                sum += e.getValue();
            }
        }
        return sum;
    }

    public int queryShortestPath(int id1, int id2) {
        int infinity = 10000001;
        int root = findRoot(id1, unionFind);
        HashMap<Integer, HashMap<Integer, Integer>> branch = this.matrix.get(root);
        HashMap<Integer, Integer> weights = new HashMap<>();
        HashMap<Integer, Boolean> found = new HashMap<>();
        for (Integer i : this.roots.get(root)) {
            weights.put(i, infinity);
            found.put(i, false);
        }
        weights.put(id1, 0);
        // Entries reuse MyEdge with the target id in p2 and its tentative distance as value;
        // entries for already finalized ids are skipped.
        PriorityQueue<MyEdge> heap = new PriorityQueue<>();
        addToHeap(branch.get(id1), heap, 0, found);
        while (!heap.isEmpty()) {
            MyEdge temp = heap.poll();
            int id = temp.getP2();
            int distance = temp.getValue();
            if (!found.get(id) && distance < weights.get(id)) {
                if (id == id2) {
                    return distance;
                }
                found.put(id, true);
                weights.put(id, distance);
                addToHeap(branch.get(id), heap, distance, found);
            }
        }
        // -2 means id2 was never polled from id1's component.
        return -2;
    }

    /**
     * Pushes each unfinalized neighbour with its distance through the current node; p1 is set to 0
     * and unused.
     */
    public void addToHeap(HashMap<Integer, Integer> map, PriorityQueue<MyEdge> heap,
                          int cur, HashMap<Integer, Boolean> found) {
        for (Integer i : map.keySet()) {
            if (!found.get(i)) {
                heap.add(new MyEdge(0, i, map.get(i) + cur));
            }
        }
    }
}
