package realization;

import java.util.HashMap;

public class MyNetwork {

    private HashMap<Integer, MyPerson> people;

    private MyGraph graph;

    public MyNetwork() {
        this.people = new HashMap<>();
        this.graph = new MyGraph();
    }

    public void addPerson(int id, int age) {
        if (this.people.containsKey(id)) {
            throw new IllegalArgumentException("person " + id + " exists");
        }
        MyPerson person = new MyPerson(id, age);
        this.people.put(id, person);
        this.graph.addPoint(person);
    }

    public void addRelation(int id1, int id2, int value) {
        MyPerson p1 = getPerson(id1);
        MyPerson p2 = getPerson(id2);
        if (p1.isLinked(p2)) {
            throw new IllegalArgumentException("relation " + id1 + " " + id2 + " exists");
        }
        p1.addAcquaintance(p2, value);
        p2.addAcquaintance(p1, value);
        this.graph.addEdge(id1, id2, value);
    }

    public boolean checkAccess(int id1, int id2) {
        getPerson(id1);
        getPerson(id2);
        return this.graph.checkAccess(id1, id2);
    }

    public int queryRootsNum() {
        return this.graph.getRootsNum();
    }

    public int queryMinCostSpanningTree(int id) {
        getPerson(id);
        return this.graph.queryMinCostSpanningTree(id);
    }

    public int queryShortestPath(int id1, int id2) {
        getPerson(id1);
        getPerson(id2);
        return this.graph.queryShortestPath(id1, id2);
    }

    /**
     * Returns the person with this id, or refuses the command when there is none.
     */
    private MyPerson getPerson(int id) {
        MyPerson person = this.people.get(id);
        if (person == null) {
            throw new IllegalArgumentException("person " + id + " not found");
        }
        return person;
    }
}
