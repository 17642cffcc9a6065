package items;

/** One item of an ItemAdapter's list. */
public interface Item {
}
