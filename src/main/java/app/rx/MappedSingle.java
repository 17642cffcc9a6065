package app.rx;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** RxJava's map operator under another name: kind 1 maps a MaybeSource and fails when it is empty, any other kind maps a SingleSource. */
public class MappedSingle<T, R> extends ji.a0_2<R> {
    public final int kind;
    public final Object source;
    public final Function<? super T, ? extends R> mapper;

    public MappedSingle(int kind, Object source, Function<? super T, ? extends R> mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single mapped = kind == 1
                ? Maybe.wrap((MaybeSource) source).map(mapper).toSingle()
                : Single.wrap((SingleSource) source).map(mapper);
        mapped.subscribe(observer);
    }
}
