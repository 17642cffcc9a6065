package config;

/** Where the client config comes from: ClientConfigResolver resolves it per locale and channel from the stored API config. */
public interface ClientConfigSource {
}
