/*
 * Three shared instances differ only in kind. Each call to c builds a new descriptor. Kind 0 pairs
 * the JsonLiteral name with the STRING kind, while kinds 1 and 2 pair their names with MAP and
 * LIST kinds.
 */
package fn;

/** kotlinx.serialization-json's deferred descriptor lambdas under their obfuscated name: c JsonLiteral's, d JsonObject's, e JsonArray's. */
public final class k_2 extends wj.l_2 implements vj.a_2 {
    public static final k_2 c = new k_2(0);
    public static final k_2 d = new k_2(1);
    public static final k_2 e = new k_2(2);
    public final int kind;

    public k_2(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 0:
                return new cn.a_2("kotlinx.serialization.json.JsonLiteral", s_2.b);
            case 1:
                return new cn.a_2("kotlinx.serialization.json.JsonObject", new cn.h_2("MAP"));
            // Every kind other than 0 and 1 ends up here and gets the JsonArray descriptor.
            default:
                return new cn.a_2("kotlinx.serialization.json.JsonArray", new cn.h_2("LIST"));
        }
    }
}
