package bindings;

import com.qualeren.sdk.events.internal.data.EventDataSource;
import com.qualeren.sdk.events.internal.data.UserIdStore;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * A provider over three providers whose id selects what get builds; the events component uses id
 * 12, the events' data source from Moshi, the client config holder and the user id store.
 */
public final class BindingFactory implements injection.BindingFactory {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final int id;

    public BindingFactory(Provider first, Provider second, Provider third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object get() {
        return new EventDataSource((Moshi) first.get(), (ClientConfigHolder) second.get(), (UserIdStore) third.get());
    }
}
