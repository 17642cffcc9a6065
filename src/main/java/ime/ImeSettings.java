package ime;

/** The keyboard settings that TriggerStore's social hub role holds; nothing in the tree reads its members. */
public final class ImeSettings {
}
