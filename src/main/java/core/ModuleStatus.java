/*
 * A mutable record of two module versions and a selection code, all of which start at zero.
 */
package core;

/**
 * A module's local and remote versions and which one is chosen: -1 local, 1 remote, 0 none.
 */
public final class ModuleStatus {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
