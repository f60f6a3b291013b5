/*
 * Keeps the people and groups by id and mirrors every person and relation into a MyGraph, which
 * answers the access, part count, spanning tree and shortest path queries. Each command first
 * looks up every id it names through getPerson or getGroup and runs its duplicate or membership
 * check, and only then changes state. So a refused command throws IllegalArgumentException before
 * anything is touched. A new relation is written to both people, to the graph and to every group,
 * which keeps these views in step.
 */
package realization;

import java.util.HashMap;

public class MyNetwork {

    private HashMap<Integer, MyPerson> people;

    private HashMap<Integer, MyGroup> groups;

    private MyGraph graph;

    public MyNetwork() {
        this.people = new HashMap<>();
        this.groups = new HashMap<>();
        this.graph = new MyGraph();
    }

    public void addPerson(int id, int age) {
        // The check has to come first, because HashMap.put would otherwise replace the existing
        // person along with its relations and totals.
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
        // isLinked also counts a person as linked to itself, so a relation from someone to
        // themselves is refused here. The order of the two lookups above decides which missing id
        // the error names.
        if (p1.isLinked(p2)) {
            throw new IllegalArgumentException("relation " + id1 + " " + id2 + " exists");
        }
        p1.addAcquaintance(p2, value);
        p2.addAcquaintance(p1, value);
        this.graph.addEdge(id1, id2, value);
        // Every group is told, members or not; the tests expect a group holding both people to
        // gain twice the value in its value sum.
        for (MyGroup group : this.groups.values()) {
            group.addRelation(id1, id2, value);
        }
    }

    public boolean checkAccess(int id1, int id2) {
        // These lookups only validate the ids and their results are unused; the first missing id
        // is the one reported.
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

    public void addGroup(int id) {
        if (this.groups.containsKey(id)) {
            throw new IllegalArgumentException("group " + id + " exists");
        }
        this.groups.put(id, new MyGroup(id));
    }

    public void addToGroup(int id, int groupId) {
        MyPerson person = getPerson(id);
        MyGroup group = getGroup(groupId);
        if (group.hasPerson(person)) {
            throw new IllegalArgumentException("person " + id + " already in group " + groupId);
        }
        group.addPerson(person);
    }

    public void delFromGroup(int id, int groupId) {
        MyPerson person = getPerson(id);
        MyGroup group = getGroup(groupId);
        if (!group.hasPerson(person)) {
            throw new IllegalArgumentException("person " + id + " not in group " + groupId);
        }
        // delPerson runs only after the membership check, so it is never asked to remove someone
        // outside the group.
        group.delPerson(person);
    }

    public int queryGroupSize(int groupId) {
        return getGroup(groupId).getSize();
    }

    public int queryGroupValueSum(int groupId) {
        return getGroup(groupId).getValueSum();
    }

    public int queryGroupAgeMean(int groupId) {
        return getGroup(groupId).getAgeMean();
    }

    public int queryGroupAgeVar(int groupId) {
        return getGroup(groupId).getAgeVar();
    }

    public void addGroupSocialValue(int groupId, int socialValue) {
        getGroup(groupId).addAllSocialValue(socialValue);
    }

    public void addGroupMoney(int groupId, int money) {
        getGroup(groupId).addAllMoney(money);
    }

    public int querySocialValue(int id) {
        return getPerson(id).getSocialValue();
    }

    public int queryMoney(int id) {
        return getPerson(id).getMoney();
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

    /**
     * Returns the group with this id, or refuses the command when there is none.
     */
    private MyGroup getGroup(int id) {
        MyGroup group = this.groups.get(id);
        if (group == null) {
            throw new IllegalArgumentException("group " + id + " not found");
        }
        return group;
    }
}
