package mivilor;

/** The social hub (MiviLor) repository factory that TriggerStore's social hub role holds; nothing in the tree reads its members. */
public final class MiviLorRepoFactory {
}
