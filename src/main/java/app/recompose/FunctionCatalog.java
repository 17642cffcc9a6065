/*
 * Bundles many unrelated single-argument functions into one class. Each public constant fixes a
 * variant, and invoke switches on it, casts the Object argument to the type that variant expects,
 * and then either computes a value or returns the unit result. Several variants delegate to helper
 * methods that switch again on the same variant, so a helper's default branch is only reached by
 * the variants that invoke routes to it. An argument of the wrong type fails with a
 * ClassCastException at the casts in invoke.
 */
package app.recompose;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import com.qualeren.sdk.internal.repository.search.SearchStateLambda;

import gk.k1_2;
import gk.s1_2;
import gk.t1_2;
import app.chatitem.JalbedorTextRecyclable;
import java.util.concurrent.ConcurrentHashMap;
import mk.e1_2;

// Shared single-argument function; the variant picks what invoke does.
public final class FunctionCatalog extends wj.l_2 implements vj.b_2 {
    /**
     * Variants 0 and 1 both return whether the argument is a JalbedorTextRecyclable.
     */
    public static final FunctionCatalog IS_RECYCLABLE = new FunctionCatalog(0);
    public static final FunctionCatalog CHECK_RECYCLABLE = new FunctionCatalog(1);
    public static final FunctionCatalog CHECK_ACTION = new FunctionCatalog(2);
    public static final FunctionCatalog CHECK_STRING = new FunctionCatalog(3);
    public static final FunctionCatalog CREATE_TYPE = new FunctionCatalog(4);
    public static final FunctionCatalog NEW_MAP = new FunctionCatalog(5);
    public static final FunctionCatalog CREATE_NULLABLE_TYPE = new FunctionCatalog(6);
    public static final FunctionCatalog WRAP_CLASS = new FunctionCatalog(7);
    public static final FunctionCatalog WRAP_CLASS_DATA = new FunctionCatalog(8);
    /**
     * Variants 9 and 10 differ in input: 9 takes a Method and describes its return type, while 10
     * takes the Class directly.
     */
    public static final FunctionCatalog RETURN_TYPE_DESCRIPTOR = new FunctionCatalog(9);
    public static final FunctionCatalog CLASS_DESCRIPTOR = new FunctionCatalog(10);
    public static final FunctionCatalog FUNCTION_SIGNATURE = new FunctionCatalog(11);
    public static final FunctionCatalog PROPERTY_SIGNATURE = new FunctionCatalog(12);
    public static final FunctionCatalog PARAMETER_TYPE = new FunctionCatalog(13);
    public static final FunctionCatalog VALUE_TYPE = new FunctionCatalog(14);
    public static final FunctionCatalog TYPE_DESCRIPTOR = new FunctionCatalog(15);
    public static final FunctionCatalog ENTRY_TO_STRING = new FunctionCatalog(16);
    public static final FunctionCatalog TO_ITERATOR = new FunctionCatalog(17);
    public static final FunctionCatalog IDENTITY = new FunctionCatalog(18);
    public static final FunctionCatalog IS_NULL = new FunctionCatalog(19);
    public static final FunctionCatalog LINE = new FunctionCatalog(20);
    public static final FunctionCatalog AS_ELEMENT = new FunctionCatalog(21);
    public static final FunctionCatalog AS_SECONDARY_ELEMENT = new FunctionCatalog(22);
    public static final FunctionCatalog SELF = new FunctionCatalog(23);
    public static final FunctionCatalog EMPTY_BUILDER = new FunctionCatalog(25);
    public static final FunctionCatalog JSON_DESCRIPTOR = new FunctionCatalog(26);
    public static final FunctionCatalog JSON_ENTRY_TO_STRING = new FunctionCatalog(27);
    /**
     * Chosen at construction and read by invoke and by every helper to pick a branch.
     */
    public final int variant;

    public FunctionCatalog(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Reached only from variants 4 and 6. Variant 4 passes false as the third argument to
     * mm.y_2.C, and variant 6 falls to the default branch and passes true. Both pass the same
     * kj.r_2.b value as the second and fourth arguments.
     */
    public final k1_2 createType(Class cls) {
        kj.r_2 empty = kj.r_2.b;
        switch (this.variant) {
            case 4:
                wi.q_2.q(cls, "it");
                return mm.y_2.C(gk.b_2.a(cls), empty, false, empty);
            default:
                wi.q_2.q(cls, "it");
                return mm.y_2.C(gk.b_2.a(cls), empty, true, empty);
        }
    }

    /**
     * Variants 0 and 1 give true only for JalbedorTextRecyclable instances, so a null argument
     * gives false there. Every other variant, reached from invoke only through variant 19, gives
     * true only for null.
     */
    public final Boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                return obj instanceof JalbedorTextRecyclable;
            case 1:
                return obj instanceof JalbedorTextRecyclable;
            default:
                return obj == null;
        }
    }

    /**
     * Variant 16 renders the entry as key=value. The default branch, reached through variant 27,
     * writes the key through gn.u.a into a builder, then appends ':' and the value's string form.
     */
    public final CharSequence entryToString(Map.Entry entry) {
        switch (this.variant) {
            case 16: {
                wi.q_2.q(entry, "entry");
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String text;
                // Each array type gets its own Arrays.toString overload so that elements are
                // listed. For example, key "ids" with value int[]{1, 2} becomes "ids=[1, 2]".
                if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else if (value instanceof Object[]) {
                    text = Arrays.toString((Object[]) value);
                    wi.q_2.p(text, "toString(this)");
                } else {
                    // Any non-array value uses its own toString, and a null value throws
                    // NullPointerException here.
                    text = value.toString();
                }
                return key + "=" + text;
            }
            default: {
                wi.q_2.q(entry, "<name for destructuring parameter 0>");
                String key = (String) entry.getKey();
                // The value is cast to fn.j_2, so variant 27 expects entries whose values have
                // that type.
                fn.j_2 value = (fn.j_2) entry.getValue();
                StringBuilder builder = new StringBuilder();
                gn.u.a(key, builder);
                String text = builder.append(':').append(value).toString();
                wi.q_2.p(text, "StringBuilder().apply(builderAction).toString()");
                return text;
            }
        }
    }

    /**
     * Variants 13 and 14 cast the parameter to pk.a1_2, take its type and return s1_2.d of that
     * type, so both give the same text for the same parameter.
     */
    public final CharSequence renderType(e1_2 parameter) {
        switch (this.variant) {
            case 13: {
                ml.k_2 renderer = s1_2.a;
                bm.b0_2 type = ((pk.a1_2) parameter).getType();
                wi.q_2.p(type, "it.type");
                return s1_2.d(type);
            }
            default: {
                ml.k_2 renderer = s1_2.a;
                bm.b0_2 type = ((pk.a1_2) parameter).getType();
                wi.q_2.p(type, "it.type");
                return s1_2.d(type);
            }
        }
    }

    /**
     * Reached through variants 10 and 15, which give the same text for the same class.
     */
    public final String describeClass(Class cls) {
        switch (this.variant) {
            case 10:
                wi.q_2.p(cls, "it");
                return sk.c_2.b(cls);
            default:
                wi.q_2.p(cls, "it");
                return sk.c_2.b(cls);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the variants that only check their argument or fill a builder.
        jj.q_2 unit = jj.q_2.a;
        int variant = this.variant;
        mm.u none = null;
        switch (variant) {
            case 0:
                return test(obj);
            case 1:
                return test(obj);
            case 2:
                // Variants 2 and 3 only cast and check the argument and then return unit.
                wi.q_2.q((ChatEvent) obj, "it");
                return unit;
            case 3:
                wi.q_2.q((String) obj, "it");
                return unit;
            case 4:
                return createType((Class) obj);
            case 5:
                wi.q_2.q((Class) obj, "it");
                // Each call returns a new empty ConcurrentHashMap, whatever the class.
                return new ConcurrentHashMap<>();
            case 6:
                return createType((Class) obj);
            case 7: {
                Class cls = (Class) obj;
                wi.q_2.q(cls, "it");
                return new gk.y_2(cls);
            }
            case 8: {
                Class cls = (Class) obj;
                wi.q_2.q(cls, "it");
                return new gk.q0_2(cls);
            }
            case 9: {
                // Describes a method by its return type alone, using the same sk.c_2.b call as
                // describeClass.
                Class returnType = ((Method) obj).getReturnType();
                wi.q_2.p(returnType, "it.returnType");
                return sk.c_2.b(returnType);
            }
            case 10:
                return describeClass((Class) obj);
            case 11: {
                mk.w_2 descriptor = (mk.w_2) obj;
                wi.q_2.q(descriptor, "descriptor");
                // Variants 11 and 12 join two renderings of the descriptor with " | ": t1_2.c is
                // used for mk.w_2 and t1_2.b for mk.p0_2.
                return ml.k_2.e.x(descriptor) + " | " + t1_2.c(descriptor).a();
            }
            case 12: {
                mk.p0_2 descriptor = (mk.p0_2) obj;
                wi.q_2.q(descriptor, "descriptor");
                return ml.k_2.e.x(descriptor) + " | " + t1_2.b(descriptor).a();
            }
            case 13:
                return renderType((e1_2) obj);
            case 14:
                return renderType((e1_2) obj);
            case 15:
                return describeClass((Class) obj);
            case 16:
                return entryToString((Map.Entry) obj);
            case 17: {
                jm.k_2 sequence = (jm.k_2) obj;
                wi.q_2.q(sequence, "it");
                return sequence.iterator();
            }
            // Variants 18 and 19 leave the switch with break and return obj at the end. Variant 18
            // returns its argument unchanged, and variant 19 first replaces it with the Boolean
            // from test, which is true only for null.
            case 18:
                break;
            case 19:
                obj = test(obj);
                break;
            case 20: {
                String line = (String) obj;
                wi.q_2.q(line, "line");
                return line;
            }
            case 21: {
                nj.f_2 element = (nj.f_2) obj;
                // Variants 21 and 22 return the element only when it has the wanted type, and null
                // otherwise.
                return element instanceof mm.u ? (mm.u) element : none;
            }
            case 22: {
                nj.f_2 element = (nj.f_2) obj;
                return element instanceof mm.q0_2 ? (mm.q0_2) element : none;
            }
            case 23:
                return obj;
            case 24: {
                Throwable error = (Throwable) obj;
                return null;
            }
            case 25:
                buildDescriptor((cn.a_2) obj);
                return unit;
            case 26:
                buildDescriptor((cn.a_2) obj);
                return unit;
            default:
                // Variant 27, and any variant number without its own case, ends up here.
                return entryToString((Map.Entry) obj);
        }
        return obj;
    }

    /**
     * Variant 25 only checks the builder and adds nothing. The default branch, used by variant 26,
     * registers five named elements.
     */
    public final void buildDescriptor(cn.a_2 builder) {
        switch (this.variant) {
            case 25:
                wi.q_2.q(builder, "$this$null");
                return;
            default: {
                wi.q_2.q(builder, "$this$buildSerialDescriptor");
                SearchStateLambda primitive = SearchStateLambda.PRIMITIVE_DESCRIPTOR;
                // Each element pairs a name with an fn.m_2 wrapping one constant. The names are
                // added in the order JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray.
                cn.a_2.a(builder, "JsonPrimitive", new fn.m_2(primitive));
                SearchStateLambda jsonNull = SearchStateLambda.NULL_DESCRIPTOR;
                cn.a_2.a(builder, "JsonNull", new fn.m_2(jsonNull));
                fn.k_2 literal = fn.k_2.c;
                cn.a_2.a(builder, "JsonLiteral", new fn.m_2(literal));
                fn.k_2 jsonObject = fn.k_2.d;
                cn.a_2.a(builder, "JsonObject", new fn.m_2(jsonObject));
                fn.k_2 array = fn.k_2.e;
                cn.a_2.a(builder, "JsonArray", new fn.m_2(array));
                return;
            }
        }
    }
}
