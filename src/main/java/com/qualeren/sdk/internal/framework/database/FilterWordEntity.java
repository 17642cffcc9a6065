/*
 * Immutable row pairing a name with a diffUid and an integer id. equals, hashCode and toString all
 * read these three fields, and equals compares the two strings through wi.q_2.d.
 */
package com.qualeren.sdk.internal.framework.database;

public final class FilterWordEntity {
    public final int id;

    public final String diffUid;

    public final String name;

    public FilterWordEntity(String name, String diffUid) {
        // Every instance built here gets id 0, so two such entities differ only by name and
        // diffUid.
        this.id = 0;
        this.name = name;
        this.diffUid = diffUid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterWordEntity)) {
            return false;
        }
        FilterWordEntity filterWordEntity = (FilterWordEntity) other;
        return this.id == filterWordEntity.id && wi.q_2.d(this.name, filterWordEntity.name) && wi.q_2.d(this.diffUid, filterWordEntity.diffUid);
    }

    @Override
    public int hashCode() {
        // diffUid has no null guard here, so hashing needs a non-null diffUid.
        return this.diffUid.hashCode() + t5.q0_2.r(this.name, this.id * 31, 31);
    }

    @Override
    public String toString() {
        return t5.q0_2.v(new StringBuilder("FilterWordEntity(id=").append(this.id).append(", name=").append(this.name)
                .append(", diffUid="), this.diffUid, ")");
    }
}
