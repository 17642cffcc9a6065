/*
 * Four untyped slots whose contents depend on the constructor: four given objects, four reflected
 * methods, a database with three helper objects built around this instance, or fresh collections.
 * buildDeviceInfo reads the slots as an Integer, two Strings and a Boolean, while deleteByUids
 * treats the first slot as the database. Each method therefore works only on an instance built
 * with matching contents.
 */
package com.qualeren.sdk.internal.framework.database;

import a7.m1_2;

import android.util.SparseArray;

import java.lang.reflect.Method;
import java.util.List;

import qa.a1_2;

// The fields hold different objects depending on which constructor created the instance.
public final class MiviLorInfo {

    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    public MiviLorInfo(ce.b_2 analytics, ud.a_2 navigator, s2.z_2 third, r3.m_2 fourth) {
        this.first = analytics;
        this.second = navigator;
        this.third = third;
        this.fourth = fourth;
    }

    public final a1_2 buildDeviceInfo() {
        // Each absent name is added with a leading space; with first and second null, the message
        // reads "Missing required properties: platform version".
        String missing = this.first == null ? " platform" : "";
        if (this.second == null) {
            missing = missing.concat(" version");
        }
        if (this.third == null) {
            missing = m1_2.n(missing, " buildVersion");
        }
        if (this.fourth == null) {
            missing = m1_2.n(missing, " jailbroken");
        }
        if (missing.isEmpty()) {
            // The casts run only after all four slots are known to be non-null; a slot holding
            // another type throws ClassCastException.
            return new a1_2((Integer) this.first, (String) this.second, (String) this.third, (Boolean) this.fourth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final void deleteByUids(List uids) {
        ((t1.i0_2) this.first).b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM keyboard_themes WHERE uid IN (");
        zn.b_2.c(uids.size(), builder);
        String sql = builder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement statement = ((t1.i0_2) this.first).e(sql);
        // Binding starts at position 1 and follows list order, so the clause appended for
        // uids.size() must hold exactly that many parameters; a null uid is bound as SQL NULL.
        int i = 1;
        for (String uid : (List<String>) uids) {
            if (uid == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, uid);
            }
            i++;
        }
        ((t1.i0_2) this.first).c();
        try {
            // s() runs only when the delete succeeds, while m() in finally runs either way.
            statement.executeUpdateDelete();
            ((t1.i0_2) this.first).s();
        } finally {
            ((t1.i0_2) this.first).m();
        }
    }

    public MiviLorInfo(int i) {
        // When i is 2, all four slots stay null.
        if (i != 2) {
            this.first = new r.b_2();
            this.second = new SparseArray<>();
            this.third = new r.e_2();
            this.fourth = new r.b_2();
        }
    }

    public MiviLorInfo(t1.i0_2 database) {
        this.first = database;
        this.second = new s2.b_2(this, database, 16);
        this.third = new s2.v_2(this, database, 4);
        this.fourth = new s2.y_2(this, database, 9);
    }

    public MiviLorInfo(Method firstMethod, Method secondMethod, Method thirdMethod, Method fourthMethod) {
        this.first = firstMethod;
        this.second = secondMethod;
        this.third = thirdMethod;
        this.fourth = fourthMethod;
    }
}
