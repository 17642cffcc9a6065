/*
 * Packs many small no-argument functions into one class: each instance stores an index, and c()
 * switches on it. Depending on the index, c() returns a constant, a new object or a string from
 * describeState. Fixed instances are created once as static fields, some under descriptive
 * aliases, and SearchManager holds one of these shared instances. Branches that set no result
 * return the starting value jj.q_2.a, so indexes 0, 4–7, 10–12 and 23–25 all return that same
 * object.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.ml.internal.bandit.BanditStateInitializer;
import com.jalbedor.sdk.JalbedorSdk;

public final class SearchStateLambda extends wj.l_2 implements vj.a_2 {
    public static final SearchStateLambda LAMBDA_0 = new SearchStateLambda(0);
    public static final SearchStateLambda LAMBDA_1 = new SearchStateLambda(1);
    public static final SearchStateLambda LAMBDA_2 = new SearchStateLambda(2);
    public static final SearchStateLambda LAMBDA_3 = new SearchStateLambda(3);
    public static final SearchStateLambda LAMBDA_4 = new SearchStateLambda(4);
    public static final SearchStateLambda LAMBDA_5 = new SearchStateLambda(5);
    public static final SearchStateLambda LAMBDA_6 = new SearchStateLambda(6);
    public static final SearchStateLambda LAMBDA_7 = new SearchStateLambda(7);
    public static final SearchStateLambda LAMBDA_8 = new SearchStateLambda(8);
    public static final SearchStateLambda LAMBDA_9 = new SearchStateLambda(9);
    public static final SearchStateLambda LAMBDA_10 = new SearchStateLambda(10);
    public static final SearchStateLambda LAMBDA_11 = new SearchStateLambda(11);
    public static final SearchStateLambda LAMBDA_12 = new SearchStateLambda(12);
    public static final SearchStateLambda LAMBDA_13 = new SearchStateLambda(13);
    public static final SearchStateLambda LAMBDA_14 = new SearchStateLambda(14);
    /**
     * No instances are declared for indexes 15 to 22, so the describeState branch of c() serves
     * only objects built with new SearchStateLambda and one of those indexes.
     */
    public static final SearchStateLambda LAMBDA_23 = new SearchStateLambda(23);
    public static final SearchStateLambda LAMBDA_24 = new SearchStateLambda(24);
    public static final SearchStateLambda LAMBDA_25 = new SearchStateLambda(25);
    public static final SearchStateLambda LAMBDA_26 = new SearchStateLambda(26);
    public static final SearchStateLambda LAMBDA_27 = new SearchStateLambda(27);
    public static final SearchStateLambda LAMBDA_28 = new SearchStateLambda(28);
    public static final SearchStateLambda LAMBDA_29 = new SearchStateLambda(29);
    /** The lambdas under the names their users give them. */
    public static final SearchStateLambda moshiFactory = LAMBDA_1;
    public static final SearchStateLambda contextUpdateCacheFactory = LAMBDA_2;
    /**
     * Index 3 makes c() return Boolean.TRUE. DEINIT_CALLBACK's index 9 goes through the same inner
     * switch and gets Boolean.FALSE.
     */
    public static final SearchStateLambda INIT_CALLBACK = LAMBDA_3;
    public static final SearchStateLambda CLOSE_INFO_PRESSED = LAMBDA_4;
    public static final SearchStateLambda SHOW_INFO_PRESSED = LAMBDA_5;
    public static final SearchStateLambda PERSONALISED_SEARCH_TURNED_ON = LAMBDA_6;
    /**
     * Index 8 sets the result to 10 and falls through to the plain return, so c() yields the
     * Integer 10.
     */
    public static final SearchStateLambda recentsLimit = LAMBDA_8;
    public static final SearchStateLambda DEINIT_CALLBACK = LAMBDA_9;
    /**
     * Index 28 returns fn.x_2.b. PRIMITIVE_DESCRIPTOR's index 29 has no case of its own, takes the
     * default branch and returns fn.s_2.b.
     */
    public static final SearchStateLambda NULL_DESCRIPTOR = LAMBDA_28;
    public static final SearchStateLambda PRIMITIVE_DESCRIPTOR = LAMBDA_29;
    /** Index 14's value, the shared IO dispatcher, as Kotlin's lazy takes its initializer. */
    public static final kotlin.jvm.functions.Function0<mm.IoDispatcher> INSTANCE = () -> (mm.IoDispatcher) LAMBDA_14.c();

    /**
     * Chooses the branch in both c() and describeState, and is fixed at construction.
     */
    public final int index;

    public SearchStateLambda(int index) {
        super(0);
        this.index = index;
    }

    /**
     * Gives a message only for indexes 15 to 21. Every other index returns "collapsed", including
     * 22, which c() also routes here.
     */
    public final String describeState() {
        switch (this.index) {
            default:
                return "collapsed";
            case 21:
                return "expanded";
            case 20:
                return "ACTION_UP";
            case 19:
                return "ACTION_MOVE";
            case 18:
                return "onTouchEvent";
            case 17:
                return "can't go further up. Start intercepting to collapse...";
            case 16:
                return "can't go further down. Start intercepting to expand...";
            case 15:
                return "onInterceptTouchEvent";
        }
    }

    @Override
    public final Object c() {
        // Starting value, returned by every branch that does not set its own result.
        Object object = jj.q_2.a;
        int n = this.index;
        switch (n) {
            case 0:
                break;
            case 1:
                {
                    // Each call builds a fresh pa.n_2 and wraps it in a new jh.g0_2, so no
                    // instance is shared between calls.
                    pa.n_2 builder = new pa.n_2();
                    object = new jh.g0_2(builder);
                    break;
                }
            case 2:
                // A new BanditStateInitializer is built on each call, unlike the shared values
                // returned by most other branches.
                return new BanditStateInitializer();
            case 3:
                {
                    Boolean flag;
                    switch (n) {
                        case 3:
                            flag = Boolean.TRUE;
                            break;
                        default:
                            flag = Boolean.FALSE;
                            break;
                    }
                    return flag;
                }
            case 8:
                object = 10;
            case 4:
            case 5:
            case 6:
            case 7:
                return object;
            case 9:
                {
                    // Here n is 9, so the inner switch always falls to its default and returns
                    // FALSE.
                    Boolean flag;
                    switch (n) {
                        case 3:
                            flag = Boolean.TRUE;
                            break;
                        default:
                            flag = Boolean.FALSE;
                            break;
                    }
                    return flag;
                }
            case 13:
                // Index 13 replaces the result with the class loader of JalbedorSdk and falls
                // through to the shared return.
                object = JalbedorSdk.class.getClassLoader();
            case 10:
            case 11:
            case 12:
                return object;
            case 14:
                return mm.g0_2.b;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
                return describeState();
            case 26:
                // Index 26 returns the Object class literal; indexes 23 to 25 skip this assignment
                // and return the starting value.
                object = Object.class;
            case 23:
            case 24:
            case 25:
                return object;
            case 27:
                // Index 27 returns null outright.
                return null;
            case 28:
                {
                    cn.h_2 kind;
                    switch (n) {
                        case 28:
                            kind = fn.x_2.b;
                            break;
                        default:
                            kind = fn.s_2.b;
                            break;
                    }
                    return kind;
                }
            // Any index without a case, such as 29 or a negative one, lands here. The inner switch
            // then always picks fn.s_2.b, because n cannot be 28 on this branch.
            default:
                {
                    cn.h_2 kind;
                    switch (n) {
                        case 28:
                            kind = fn.x_2.b;
                            break;
                        default:
                            kind = fn.s_2.b;
                            break;
                    }
                    return kind;
                }
        }
        return object;
    }
}
