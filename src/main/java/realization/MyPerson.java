/*
 * Holds one person's fixed id and age, the people they are related to with each relation's value,
 * and running social value and money totals. addAcquaintance fills the list and the value map
 * together. isLinked and queryValue read the map by id, so a relation is found by id rather than
 * by object.
 */
package realization;

import com.oocourse.spec3.main.Person;

import java.util.ArrayList;
import java.util.HashMap;

public class MyPerson implements Person {

    private int id;

    private int age;

    private ArrayList<Person> acquaintance;

    /**
     * Keyed by the id of each related person, to the value of that relation.
     */
    private HashMap<Integer, Integer> value;

    private int socialValue;

    private int money;

    public MyPerson(int id, int age) {
        this.id = id;
        this.age = age;
        this.acquaintance = new ArrayList<>();
        this.value = new HashMap<>();
        this.socialValue = 0;
        this.money = 0;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getAge() {
        return this.age;
    }

    public ArrayList<Person> getAcquaintance() {
        // Returns the list itself, so changes a caller makes show up here.
        return this.acquaintance;
    }

    public void addAcquaintance(Person person, int value) {
        this.acquaintance.add(person);
        // No duplicate check happens here; MyNetwork calls isLinked before adding.
        this.value.put(person.getId(), value);
    }

    /**
     * A person counts as related to itself.
     */
    public boolean isLinked(Person person) {
        return person.getId() == this.id || this.value.containsKey(person.getId());
    }

    @Override
    public int queryValue(Person person) {
        // Gives 0 for anyone unrelated, including the person itself.
        return this.value.getOrDefault(person.getId(), 0);
    }

    @Override
    public void addSocialValue(int num) {
        this.socialValue += num;
    }

    public int getSocialValue() {
        return this.socialValue;
    }

    @Override
    public void addMoney(int num) {
        this.money += num;
    }

    public int getMoney() {
        return this.money;
    }
}
