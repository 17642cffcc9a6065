package app.internal;

import inject.InstanceProvider;

/** The ML SDK's dependencies: the provider of the JSON serializer its files are read with. */
public final class DependencyHolder {
    public final InstanceProvider serializerProvider;

    public DependencyHolder(InstanceProvider serializerProvider) {
        this.serializerProvider = serializerProvider;
    }
}
