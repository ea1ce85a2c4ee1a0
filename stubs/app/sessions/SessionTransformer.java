// Stand-in for a Firebase Sessions event-to-bytes transformer; dead CompositeHandler case.
package app.sessions;

import app.network.CompositeHandler;

public class SessionTransformer {

    public SessionTransformer(CompositeHandler owner, int kind) {
    }
}
