/*
 * A mutable holder for a module's two version numbers and a status code; all three fields start at
 * zero.
 */
package D0;

/**
 * A module's versions and which one is taken: 1 local, -1 remote, 0 none.
 */
public final class ModuleState {
    public int localVersion;
    public int remoteVersion;
    public int status;
}
