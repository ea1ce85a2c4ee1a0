// Stand-in for FirebaseRemoteConfigSettings (and its Builder): the minimum fetch interval in seconds.
package remoteconfig;

public class RemoteConfigSettings {
    public long minimumFetchInterval = 43200L;

    public RemoteConfigSettings() {
    }
}
