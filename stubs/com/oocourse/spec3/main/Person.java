// Stand-in for the outside package com.oocourse.spec3.main, which no registry serves:
// only the members that this project calls.
package com.oocourse.spec3.main;

public interface Person {

    int getId();

    int getAge();

    int queryValue(Person person);

    void addSocialValue(int num);

    void addMoney(int num);
}
