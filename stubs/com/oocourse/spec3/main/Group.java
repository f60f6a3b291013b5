// Stand-in for the outside package com.oocourse.spec3.main, which no registry serves:
// only the members that this project calls.
package com.oocourse.spec3.main;

public interface Group {

    int getId();

    boolean equals(Object obj);

    void addPerson(Person person);

    boolean hasPerson(Person person);

    int getValueSum();

    int getAgeMean();

    int getAgeVar();

    void delPerson(Person person);

    int getSize();
}
