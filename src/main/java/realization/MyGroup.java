/*
 * Implements a group of people that keeps, for each member, a running sum of its relation values
 * to the other members, so the group total is a sum over that map instead of over all pairs.
 * addPerson, addRelation and delPerson keep those sums current; the age statistics use integer
 * division, and two further methods pass a social-value or money amount to every member.
 */
package realization;

import com.oocourse.spec3.main.Group;
import com.oocourse.spec3.main.Person;

import java.util.ArrayList;
import java.util.HashMap;

public class MyGroup implements Group {

    private int id;

    private ArrayList<Person> people;

    /**
     * Member id to the summed queryValue toward the other members; each pair is counted once for
     * each side.
     */
    private HashMap<Integer, Integer> valueSum;

    public MyGroup(int id) {
        this.id = id;
        this.people = new ArrayList<>();
        this.valueSum = new HashMap<>();
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Group)) {
            return false;
        }
        return ((Group) obj).getId() == this.id;
    }

    @Override
    public void addPerson(Person person) {
        // The newcomer starts at 0, then each other member's value toward it is added to both that
        // member's sum and the newcomer's.
        this.people.add(person);
        this.valueSum.put(person.getId(), 0);
        for (Person p : this.people) {
            if (p.getId() != person.getId()) {
                int value = p.queryValue(person);
                this.valueSum.put(p.getId(), value + this.valueSum.get(p.getId()));
                this.valueSum.put(person.getId(), value + this.valueSum.get(person.getId()));
            }
        }
    }

    public void addRelation(int id1, int id2, int value) {
        // A relation counts only when both ends are members; each side's sum grows by value.
        if (this.valueSum.containsKey(id1) && this.valueSum.containsKey(id2)) {
            int sum1 = this.valueSum.get(id1);
            int sum2 = this.valueSum.get(id2);
            this.valueSum.put(id1, sum1 + value);
            this.valueSum.put(id2, sum2 + value);
        }
    }

    @Override
    public boolean hasPerson(Person person) {
        for (Person p : this.people) {
            if (p.equals(person)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getValueSum() {
        int sum = 0;
        for (Integer i : this.valueSum.values()) {
            sum += i;
        }
        return sum;
    }

    @Override
    public int getAgeMean() {
        int sum = 0;
        int len = this.people.size();
        if (len == 0) {
            return 0;
        }
        for (Person person : this.people) {
            sum += person.getAge();
        }
        // Truncating integer mean: ages 20 and 21 give 20.
        return sum / len;
    }

    @Override
    public int getAgeVar() {
        int sum = 0;
        int len = this.people.size();
        if (len == 0) {
            return 0;
        }
        // Deviations use the truncated mean, so ages 20 and 21 give (0 + 1) / 2 = 0.
        int avg = getAgeMean();
        for (Person person : this.people) {
            sum += (person.getAge() - avg) * (person.getAge() - avg);
        }
        return sum / len;
    }

    @Override
    public void delPerson(Person person) {
        for (int i = 0; i < this.people.size(); i++) {
            if (this.people.get(i).equals(person)) {
                this.people.remove(i);
                // The removed member's own sum is dropped, and each remaining member's sum loses
                // its value toward the removed one.
                this.valueSum.remove(person.getId());
                for (Person p : this.people) {
                    int sum = this.valueSum.get(p.getId());
                    this.valueSum.put(p.getId(), sum - p.queryValue(person));
                }
                return;
            }
        }
    }

    @Override
    public int getSize() {
        return this.people.size();
    }

    public void addAllSocialValue(int sv) {
        for (Person p : this.people) {
            p.addSocialValue(sv);
        }
    }

    public void addAllMoney(int m) {
        for (Person p : this.people) {
            p.addMoney(m);
        }
    }
}
