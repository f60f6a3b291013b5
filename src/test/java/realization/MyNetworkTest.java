/*
 * Checks MyNetwork against a small fixture that is built fresh before each test, with the expected
 * numbers worked out by hand from the ages and relation values set in setUp. Each test also tries
 * the refused cases for the commands it covers.
 */
package realization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MyNetworkTest {

    private MyNetwork network;

    /**
     * People 1 to 4 aged 20, 30, 41 and 50; 1-2 of value 5, 2-3 of 1 and 1-3 of 10; 4 alone.
     */
    @Before
    public void setUp() {
        this.network = new MyNetwork();
        this.network.addPerson(1, 20);
        this.network.addPerson(2, 30);
        this.network.addPerson(3, 41);
        this.network.addPerson(4, 50);
        this.network.addRelation(1, 2, 5);
        this.network.addRelation(2, 3, 1);
        this.network.addRelation(1, 3, 10);
    }

    @Test
    public void addPersonAddsAPartAndRefusesAnExistingId() {
        this.network.addPerson(5, 30);
        // The two parts of the fixture plus one new, unrelated person give three parts.
        assertEquals(3, this.network.queryRootsNum());
        assertThrows(IllegalArgumentException.class, () -> this.network.addPerson(5, 40));
    }

    @Test
    public void addRelationJoinsPartsAndRefusesAnExistingOne() {
        // 1 is no longer a root and 4 is one, so 4's part is hung under 1's root.
        this.network.addRelation(1, 4, 3);
        assertEquals(1, this.network.queryRootsNum());
        // The new 1-4 edge gives 4 to 3 as 3 + 5 + 1 = 9 through 1 and 2. The spanning tree takes
        // the edges of 1, 3 and 5, which is also 9.
        assertEquals(9, this.network.queryShortestPath(4, 3));
        assertThrows(IllegalArgumentException.class, () -> this.network.addRelation(4, 1, 2));
        // A person counts as linked to itself, so this is refused like an existing relation.
        assertThrows(IllegalArgumentException.class, () -> this.network.addRelation(3, 3, 2));
        assertThrows(IllegalArgumentException.class, () -> this.network.addRelation(1, 9, 2));
        assertEquals(9, this.network.queryMinCostSpanningTree(4));
    }

    @Test
    public void checkAccessFollowsRelations() {
        assertTrue(this.network.checkAccess(1, 3));
        assertFalse(this.network.checkAccess(1, 4));
        assertThrows(IllegalArgumentException.class, () -> this.network.checkAccess(1, 9));
    }

    @Test
    public void queryRootsNumCountsParts() {
        assertEquals(2, this.network.queryRootsNum());
    }

    @Test
    public void queryMinCostSpanningTreeTakesTheCheapestEdges() {
        // The tree takes the 2-3 edge of 1 and the 1-2 edge of 5 and leaves out the 10; a lone
        // person's tree costs 0.
        assertEquals(6, this.network.queryMinCostSpanningTree(1));
        assertEquals(0, this.network.queryMinCostSpanningTree(4));
    }

    @Test
    public void queryShortestPathTakesTheCheapestWay() {
        // The path 1-2-3 costs 5 + 1 = 6, below the direct 10. No path reaches 4, and -2 is the
        // value expected for that case.
        assertEquals(6, this.network.queryShortestPath(1, 3));
        assertEquals(-2, this.network.queryShortestPath(1, 4));
    }

    @Test
    public void groupValueSumFollowsMembersAndRelations() {
        this.network.addGroup(1);
        this.network.addToGroup(1, 1);
        this.network.addToGroup(2, 1);
        this.network.addToGroup(3, 1);
        // Each relation between members counts from both sides: (5 + 1 + 10) × 2 = 32.
        assertEquals(32, this.network.queryGroupValueSum(1));
        // 4 is not a member yet, so this relation only counts once 4 joins.
        this.network.addRelation(3, 4, 2);
        this.network.addToGroup(4, 1);
        assertEquals(36, this.network.queryGroupValueSum(1));
        this.network.delFromGroup(2, 1);
        // Dropping 2 removes its relations of 5 and 1 from both sides: 36 - 12 = 24.
        assertEquals(24, this.network.queryGroupValueSum(1));
        assertEquals(3, this.network.queryGroupSize(1));
        this.network.addRelation(1, 4, 3);
        // A relation added while both people are members counts at once: 24 + 3 × 2 = 30.
        assertEquals(30, this.network.queryGroupValueSum(1));
    }

    @Test
    public void groupAgeMeanAndVarUseTheTruncatedMean() {
        this.network.addGroup(1);
        // An empty group is expected to report 0 for both.
        assertEquals(0, this.network.queryGroupAgeMean(1));
        assertEquals(0, this.network.queryGroupAgeVar(1));
        for (int id = 1; id <= 4; id++) {
            this.network.addToGroup(id, 1);
        }
        assertEquals(35, this.network.queryGroupAgeMean(1));
        // The ages sum to 141, and 141 / 4 truncates to 35. The squared distances from 35 are 225
        // + 25 + 36 + 225 = 511, and 511 / 4 truncates to 127.
        assertEquals(127, this.network.queryGroupAgeVar(1));
    }

    @Test
    public void groupSocialValueAndMoneyReachEveryMember() {
        this.network.addGroup(1);
        this.network.addToGroup(1, 1);
        this.network.addToGroup(3, 1);
        this.network.addGroupSocialValue(1, 4);
        this.network.addGroupMoney(1, 7);
        assertEquals(4, this.network.querySocialValue(3));
        // Person 2 is outside the group, so neither total reaches it.
        assertEquals(0, this.network.querySocialValue(2));
        assertEquals(7, this.network.queryMoney(1));
        assertEquals(0, this.network.queryMoney(2));
    }

    @Test
    public void groupCommandsRefuseMistakes() {
        this.network.addGroup(1);
        this.network.addToGroup(1, 1);
        assertThrows(IllegalArgumentException.class, () -> this.network.addGroup(1));
        assertThrows(IllegalArgumentException.class, () -> this.network.addToGroup(1, 9));
        assertThrows(IllegalArgumentException.class, () -> this.network.addToGroup(1, 1));
        // Person 2 exists but is not a member, so the removal is refused.
        assertThrows(IllegalArgumentException.class, () -> this.network.delFromGroup(2, 1));
        assertThrows(IllegalArgumentException.class, () -> this.network.queryGroupSize(9));
        // The refused calls leave the one member in place.
        assertEquals(1, this.network.queryGroupSize(1));
    }
}
