package social;

/** The social hub (MiviLor) settings that TriggerStore's social hub role holds; nothing in the tree reads its members. */
public final class SocialHubSettings {
}
