package dispatch;

import com.qualeren.sdk.internal.framework.database.sql.SqlQueryGenerator;

import kotlin.jvm.functions.Function1;

/** Kotlin lambdas merged into one class, switched by id; 26 turns a search term into an FTS match through a SqlQueryGenerator. */
public final class DispatchingLambda implements Function1<Object, String> {
    public final Object receiver;
    public final int id;

    public DispatchingLambda(Object receiver, int id) {
        this.receiver = receiver;
        this.id = id;
    }

    @Override
    public String invoke(Object value) {
        switch (id) {
            case 26:
                return ((SqlQueryGenerator) receiver).prefixTerm((String) value);
            default:
                throw new IllegalStateException("No lambda " + id);
        }
    }
}
