// Stand-in for an ads SDK Custom Tabs request runnable; dead TaskDispatcher case.
package app.adtasks;

public class RequestTask implements Runnable {

    public RequestTask(TabRequest request, int kind) {
    }

    @Override
    public void run() {
    }
}
