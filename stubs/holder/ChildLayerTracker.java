// Stand-in for compose-ui's ChildLayerDependenciesTracker: the child layers a layer drew (one, then a set) and the
// previous draw's, with the flag that is on during a draw.
package holder;

public final class ChildLayerTracker {
    public Object current;
    public Object currentSet;
    public Object previous;
    public Object previousSet;
    public boolean isTracking;
}
