package classids;

/** kotlin-reflect's ClassId under an invented name, as the not-found-classes lookup takes it; only a key. */
public class ClassIdentifier {
}
