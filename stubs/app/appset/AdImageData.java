// Stand-in for a Play services app-set client (field source); dead CompositeHandler case.
package app.appset;

public class AdImageData {

    public Object source;
}
