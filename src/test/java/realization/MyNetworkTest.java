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
        assertEquals(3, this.network.queryRootsNum());
        assertThrows(IllegalArgumentException.class, () -> this.network.addPerson(5, 40));
    }

    @Test
    public void addRelationJoinsPartsAndRefusesAnExistingOne() {
        // 1 is no longer a root and 4 is one, so 4's part is hung under 1's root.
        this.network.addRelation(1, 4, 3);
        assertEquals(1, this.network.queryRootsNum());
        assertEquals(9, this.network.queryShortestPath(4, 3));
        assertThrows(IllegalArgumentException.class, () -> this.network.addRelation(4, 1, 2));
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
        assertEquals(6, this.network.queryMinCostSpanningTree(1));
        assertEquals(0, this.network.queryMinCostSpanningTree(4));
    }

    @Test
    public void queryShortestPathTakesTheCheapestWay() {
        assertEquals(6, this.network.queryShortestPath(1, 3));
        assertEquals(-2, this.network.queryShortestPath(1, 4));
    }
}
