package storage;

/** The background style lookup as the tag-25 TaggedHolder (the keyboard background provider) holds it; services.ThemeLookup implements it. */
public interface Store {
}
