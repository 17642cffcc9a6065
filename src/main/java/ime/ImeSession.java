package ime;

/** The keyboard session that TriggerStore's social hub role holds; nothing in the tree reads its members. */
public final class ImeSession {
}
