// Stand-in for a piece of the bundled upgrade SDK that byte0/ names (not served here): the worker a poller runs
// install checks for.
package byte0;

public final class PollWorker {
    public final InstallPoller poller;

    public PollWorker(InstallPoller poller) {
        this.poller = poller;
    }
}
