package types;

/** A builder of type arguments by index: prepare readies it, put sets the pair at an index. */
public interface Builder {
    void prepare();

    void put(int index, TypeArgument first, TypeArgument second);
}
